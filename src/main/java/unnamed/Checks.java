package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The app bar ContentLambda restarts; nothing in this app calls it, and none of its slots'
 * members is called, so it lays out only its modifier.
 */
public final class Checks {
    private Checks() {
    }

    public static void appBar(Modifier modifier, IconSlot navigationIcon, TitleSlot title, ClickAction onClick, boolean enabled,
            AnimSpec anim, ShapeSpec shape, TabItems tabs, TabLayout tabPositions, Composer composer, int changed, int changed1) {
        BoxKt.Box(modifier, composer, changed & 14);
    }
}
