package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * The burn-in saver's layer over the now-playing screen: a dark veil while it dims.
 */
public final class SaverVeil {
    private SaverVeil() {
    }

    public static void content(ScreenSaver saver, Composer composer, int changed) {
        if (saver.state.getValue() == ScreenSaverState.DIM) {
            BoxKt.Box(UiHelpers.background(SizeModifiers.fullSize, Colors.withAlpha(0.7F, Palette.black), RectangleShapeKt.getRectangleShape()), composer, 0);
        }
    }
}
