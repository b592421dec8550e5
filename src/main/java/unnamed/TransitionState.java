package unnamed;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;

/**
 * What VisibilityTransition reads of an enter/exit transition node (Compose keeps its own node
 * private): the enter and exit transitions and the visibility transition.
 */
public final class TransitionState {
    public EnterTransition enter;
    public ExitTransition exit;
    public Transition<EnterExitState> updateTransition;
}
