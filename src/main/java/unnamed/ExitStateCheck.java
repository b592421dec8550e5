/*
 * Two-argument predicate on EnterExitState values, shared through the EQUALS_POST_EXIT instance.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ExitStateCheck extends Lambda implements Function2 {

    public static final ExitStateCheck EQUALS_POST_EXIT = new ExitStateCheck(2);

    @Override
    public final Object invoke(Object objPrev, Object objNew) {
        EnterExitState prev = (EnterExitState) objPrev;
        EnterExitState current = (EnterExitState) objNew;
        // True only when both states are PostExit; equal states of any other kind give false.
        return prev == current && current == EnterExitState.PostExit;
    }

    public ExitStateCheck(int arity) {
        super(arity);
    }
}
