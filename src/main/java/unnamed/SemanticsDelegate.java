package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * What ActionRunnable kind 1 (Compose's semantics change checker) uses of
 * AndroidComposeViewAccessibilityDelegateCompat, whose check and flag are private.
 */
public abstract class SemanticsDelegate {
    public final AndroidComposeView view;
    public boolean checkPending;

    protected SemanticsDelegate(AndroidComposeView view) {
        this.view = view;
    }

    public abstract void checkForSemanticsChanges();
}
