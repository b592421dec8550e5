package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/**
 * Lays out a shaped, sized content slot; ContentInvoker restarts its layout with the arguments it
 * was given.
 */
public interface LayoutState {
    void layout(Scope scope, Modifier modifier, boolean enabled, Shape shape, Function2 content, Background background,
            float minWidth, float minHeight, Composer composer, int changed);
}
