package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewInvoker implements Function2 {
    public final int changedFlags;
    public final Modifier modifier;
    public final boolean isActive;
    public final Function1 startState;
    public final Function1 endState;
    public final boolean animated;

    public ViewInvoker(boolean isActive, Function1 startState, Function1 endState, boolean animated, Modifier modifier, int i) {
        this.isActive = isActive;
        this.startState = startState;
        this.endState = endState;
        this.animated = animated;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    /**
     * Only the first argument is used, and it must be a Composer. Bit 1 is set in changedFlags
     * before updateChangedFlags is applied.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer obj4 = (Composer) obj;
        final int iB0 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CastScreensKt.playbackControls(this.isActive, this.startState, this.endState, this.animated, this.modifier, obj4, iB0);
        return Unit.INSTANCE;
    }
}
