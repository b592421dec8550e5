/*
 * Gives the Compose runtime a way to run statsOverlay again with the view model, modifier and
 * flags it first had, when that call's recompose scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts statsOverlay (kinds 0 and 1: before and after the first stats).
 */
public final class StatsOverlayRestart implements Function2 {
    public final ReceiverViewModel viewModel;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public StatsOverlayRestart(ReceiverViewModel viewModel, Modifier modifier, int changed, byte kind) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Or-ing 1 sets the force bit of the changed flags, so the rerun recomposes instead of
        // skipping, and updateChangedFlags adjusts the other parameter bits for a restart.
        CastScreensKt.statsOverlay(viewModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
