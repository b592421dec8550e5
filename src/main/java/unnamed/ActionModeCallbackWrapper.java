/*
 * Lets a Compose text action mode callback drive a floating action mode. Each Callback2 method
 * forwards to the wrapped TextActionModeCallback. onGetContentRect also converts the Compose
 * rectangle that callback returns into the platform Rect the framework supplies.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.compose.foundation.text.contextmenu.internal.TextActionModeCallback;

/**
 * Adapts a text action mode callback to a floating action mode, which also asks for the content
 * rectangle. Compose keeps its own adapter package-private.
 */
public final class ActionModeCallbackWrapper extends ActionMode.Callback2 {
    private final TextActionModeCallback callback;

    public ActionModeCallbackWrapper(TextActionModeCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return callback.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return callback.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return callback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callback.onDestroyActionMode(mode);
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        androidx.compose.ui.geometry.Rect rect = callback.onGetContentRect(mode, view);
        // Each float edge is cast to int, which truncates toward zero; for example, a left of 10.7
        // becomes 10 and a bottom of 99.9 becomes 99.
        outRect.set((int) rect.getLeft(), (int) rect.getTop(), (int) rect.getRight(), (int) rect.getBottom());
    }
}
