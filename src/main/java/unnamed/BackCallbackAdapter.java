package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {

    public final byte type;
    public final Factory callback;

    public BackCallbackAdapter(Factory callback, byte callbackId) {
        this.type = callbackId;
        this.callback = callback;
    }

    public final void onBackInvoked() {
        byte t = type;
        Factory callback = this.callback;
        // Type 0 tolerates a null callback. Every other type calls it unconditionally, so it must
        // be non-null.
        switch(t) {
            case 0:
                if(callback != null) callback.run();
                break;
            default:
                callback.run();
                break;
        }
    }
}
