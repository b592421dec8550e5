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
     * i is ignored, and actionType is cut to a byte.
     */
    public ActionInvoker(ReceiverViewModel receiverViewModel, boolean z, int i, int actionType) {
        this.source = receiverViewModel;
        this.fromUser = z;
        this.actionType = (byte) actionType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are always changedFlags(9), whatever integer arrives in obj2.
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        CastScreensKt.idleScreen(this.source, this.fromUser, composer, flags, this.actionType);
        return Unit.INSTANCE;
    }
}
