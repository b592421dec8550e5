package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final byte actionType;
    public final boolean fromUser;
    public final ReceiverViewModel source;

    /**
     * changed is ignored, and defaults is cut to a byte and kept as actionType.
     */
    public ActionInvoker(ReceiverViewModel viewModel, boolean compact, int changed, int defaults) {
        this.source = viewModel;
        this.fromUser = compact;
        this.actionType = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are always changedFlags(9), whatever integer arrives in changedArg.
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        CastScreensKt.idleScreen(this.source, this.fromUser, composer, flags, this.actionType);
        return Unit.INSTANCE;
    }
}
