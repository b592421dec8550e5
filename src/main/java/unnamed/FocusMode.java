package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Whether a screen gives its first button the focus: with a remote (not in touch mode), where
 * nothing would have the focus otherwise.
 */
public final class FocusMode {
    private FocusMode() {
    }

    public static boolean autoFocus(Composer composer) {
        return !composer.consume(AndroidCompositionLocals_androidKt.getLocalView()).isInTouchMode();
    }
}
