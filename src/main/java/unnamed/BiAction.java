/*
 * Wraps either a one-argument function or a composable content block as a two-argument function,
 * and the constructor that was used sets the kind tag that invoke switches on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BiAction implements Function2 {
    public final byte kind;
    public final Object action;

    // BiFunction<Request, Integer, Response>
    public BiAction(Function1 block) {
        kind = 0;
        this.action = block;
    }

    // BiFunction<Composer, Integer, Unit>: restarts the app theme (ReceiverTheme.localBackdrop) around the content block
    public BiAction(Function2 block, int unused) {
        kind = 1;
        this.action = block;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            // Kind 0 drops the second argument and passes only the first to the wrapped function.
            case 0: return ((Function1) action).invoke(arg1);
            // Kind 1 requires arg2 to be a non-null Integer, but its value is ignored.
            default:
                ((Integer) arg2).getClass();
                // A fixed 7 is turned into the changed flags instead of using the caller's value.
                ReceiverTheme.theme((Function2) action, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
