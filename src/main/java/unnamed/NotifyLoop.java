package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Runnables posted to a view, chosen by kind. Kind 2 shows the soft keyboard for the view.
 */
public final class NotifyLoop implements Runnable {
    public final View view;
    public final byte kind;

    public NotifyLoop(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }
}
