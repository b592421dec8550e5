/*
 * Replays a saved call to one of two screens when Compose restarts its scope. Kind 14 calls
 * messageScreen with a view model and a message, and every other kind calls twoPaneLayout with two
 * pane lambdas.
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
 * Restarts a two-argument screen: 14 messageScreen(view model, message), 15 twoPaneLayout(side, main).
 */
public final class TwoArgScreenRestart implements Function2 {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public TwoArgScreenRestart(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only 14 is tested, so kind 15 or any other value takes the twoPaneLayout branch and
        // casts both arguments to ComposableLambda.
        if (kind == 14) {
            // changed | 1 sets the force bit so that the screen's body runs on restart.
            CastScreensKt.messageScreen((ReceiverViewModel) first, (String) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            CastScreensKt.twoPaneLayout((ComposableLambda) first, (ComposableLambda) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
