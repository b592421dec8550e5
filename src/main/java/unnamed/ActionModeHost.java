package unnamed;

import android.view.ActionMode;
import android.view.View;

/**
 * The view a text context menu toolbar is shown from and its current action mode. Compose keeps
 * both private to its toolbar provider (AndroidTextContextMenuToolbarProvider).
 */
public final class ActionModeHost {
    public final View view;
    public ActionMode actionMode;

    public ActionModeHost(View view) {
        this.view = view;
    }
}
