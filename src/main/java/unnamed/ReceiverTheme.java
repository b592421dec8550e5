package unnamed;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function2;

/**
 * The app's theme around the receiver's screens, and (localBackdrop) the backdrop shown while no cover art is
 * known: none unless a screen provides one.
 */
public final class ReceiverTheme {
    public static final ProvidableCompositionLocal localBackdrop = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private ReceiverTheme() {
    }

    public static void theme(Function2 content, Composer composer, int changed) {
        MaterialThemeKt.MaterialTheme(Palette.darkScheme(), null, null, content, composer, 0, 6);
    }
}
