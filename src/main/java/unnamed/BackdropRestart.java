/*
 * Re-runs the backdrop composable for the captured artwork when Compose restarts this recompose
 * scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts backdrop (kind 18).
 */
public final class BackdropRestart implements Function2 {
    public final byte[] artwork;
    public final int changed;
    public final byte kind;

    public BackdropRestart(byte[] artwork, int changed, byte kind) {
        this.artwork = artwork;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The saved changed flags go back through updateChangedFlags with bit 1 set, which makes
        // the restarted call recompose instead of skipping. The artwork is the same array captured
        // at construction.
        CastScreensKt.backdrop(artwork, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
