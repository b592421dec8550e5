/*
 * Reads the Configuration from the composition and treats a screen narrower than 600 dp as
 * compact.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The window's width class: compact below 600 dp.
 */
public final class WindowInfo {
    private WindowInfo() {
    }

    public static boolean isCompactWidth(Composer composer) {
        Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // For example, 599 dp is compact and 600 dp is not.
        return configuration.screenWidthDp < 600;
    }
}
