/*
 * Adapts a Function0 to the platform back-invocation callback. Type 0 skips the call when callback
 * is null; other types invoke it directly.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {

    public final byte type;
    public final Function0 callback;

    public BackCallbackAdapter(Function0 callback, byte type) {
        this.type = type;
        this.callback = callback;
    }

    public final void onBackInvoked() {
        byte type = this.type;
        Function0 callback = this.callback;
        switch(type) {
            case 0:
                if(callback != null) callback.invoke();
                break;
            default:
                // Other types expect a non-null callback.
                callback.invoke();
                break;
        }
    }
}
