package unnamed;

import android.view.ActionMode;

/**
 * The action mode of Compose's AndroidTextContextMenuToolbarProvider (a private field), which
 * ActionRunnable kind 3 finishes.
 */
public final class ActionModeHost {
    public ActionMode actionMode;
}
