package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final byte defaults;
    public final boolean compact;
    public final ReceiverViewModel viewModel;

    /**
     * changed is ignored, and defaults is kept cut to a byte.
     */
    public ActionInvoker(ReceiverViewModel viewModel, boolean compact, int changed, int defaults) {
        this.viewModel = viewModel;
        this.compact = compact;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are always changedFlags(9), whatever integer arrives in changedArg.
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        CastScreensKt.idleScreen(this.viewModel, this.compact, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
