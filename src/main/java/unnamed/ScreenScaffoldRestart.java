/*
 * A restart lambda for the screenScaffold composable. When Compose recomposes that scope on its
 * own, it calls this with a composer, and this calls screenScaffold again with the captured view
 * model and content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts screenScaffold (kind 7).
 */
public final class ScreenScaffoldRestart implements Function2 {
    public final byte kind;
    public final int changed;
    public final ReceiverViewModel viewModel;
    public final ComposableLambda content;

    public ScreenScaffoldRestart(byte kind, int changed, ReceiverViewModel viewModel, ComposableLambda content) {
        this.kind = kind;
        this.changed = changed;
        this.viewModel = viewModel;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing in 1 sets the force bit, so the restarted call runs instead of skipping.
        // updateChangedFlags turns the captured flags into what a fresh call expects.
        CastScreensKt.screenScaffold(viewModel, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
