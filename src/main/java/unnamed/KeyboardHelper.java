package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows or hides the soft keyboard for one view, and does nothing when that view is null.
 */
public class KeyboardHelper {
    public final View view;

    public KeyboardHelper(View view) {
        this.view = view;
    }

    public void hideKeyboard() {
        if (this.view != null) {
            InputMethodManager imm = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showKeyboard() {
        if (this.view == null) {
            return;
        }

        View view = this.view;
        // A text-editor view takes focus itself, while any other view defers to whichever view in
        // its window already has focus.
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
        } else {
            view = view.getRootView().findFocus();
        }

        // When nothing holds focus, it falls back to the window's content root.
        if (view == null)
            view = this.view.getRootView().findViewById(android.R.id.content);

        // Showing is posted to the view's queue, and it is skipped when the window lacks focus.
        if (view != null && view.hasWindowFocus())
            view.post(new NotifyLoop(view, (byte) 2));
    }
}
