package unnamed;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.TransitionData;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function whose result depends on kind: 0 maps an EnterExitState to an offset, 1 maps a
 * transition segment to an origin, any other value maps it to a TransitionSpec.
 */
public final class VisibilityTransition extends Lambda implements Function1 {
    public final byte kind;
    public final TransitionState transitionState;

    /**
     * The long argument is ignored; this constructor always sets kind 0.
     */
    public VisibilityTransition(TransitionState transitionState, long value) {
        super(1);
        this.kind = 0;
        this.transitionState = transitionState;
    }

    public VisibilityTransition(TransitionState transitionState, byte b) {
        super(1);
        this.kind = b;
        this.transitionState = transitionState;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result = null;
        EnterExitState phaseVisible = EnterExitState.Visible;
        EnterExitState phasePreEnter = EnterExitState.PreEnter;
        EnterExitState phasePostExit = EnterExitState.PostExit;
        TransitionState transitionState = this.transitionState;
        switch (this.kind) {
            case 0: {
                EnterExitState phase = (EnterExitState) obj;
                long value;
                // Only PostExit takes the update transition's total duration. Ordinals 0 to 2 give
                // zero, and any other ordinal reports no matching branch and returns null.
                if (phase == phasePostExit) {
                    TransitionData exitData = transitionState.exit.getData$animation();
                    value = transitionState.updateTransition.getTotalDurationNanos();
                } else {
                    TransitionData enterData = transitionState.enter.getData$animation();
                    TransitionData exitData = transitionState.exit.getData$animation();
                    int ordinal = phase.ordinal();
                    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                        Failures.noMatchingBranch();
                        return result;
                    }
                    value = 0L;
                }
                result = TransitionDefaults.offset(value);
                return result;
            }
            case 1: {
                Transition.Segment phaseTransition = (Transition.Segment) obj;
                if (phaseTransition.isTransitioningTo(phasePreEnter, phaseVisible)) {
                    ChangeSize visuals = transitionState.enter.getData$animation().getChangeSize();
                    if (visuals != null) {
                        result = visuals.getAnimationSpec();
                    }
                } else if (phaseTransition.isTransitioningTo(phaseVisible, phasePostExit)) {
                    ChangeSize visuals2 = transitionState.exit.getData$animation().getChangeSize();
                    if (visuals2 != null) {
                        result = visuals2.getAnimationSpec();
                    }
                } else {
                    result = TransitionDefaults.defaultOrigin;
                }
                // A missing Visuals or a null origin both fall back to the default origin.
                return result == null ? TransitionDefaults.defaultOrigin : result;
            }
            default: {
                Transition.Segment phaseTransition2 = (Transition.Segment) obj;
                FiniteAnimationSpec spec;
                if (phaseTransition2.isTransitioningTo(phasePreEnter, phaseVisible)) {
                    TransitionData enterData = transitionState.enter.getData$animation();
                    spec = TransitionDefaults.defaultSpec;
                } else if (phaseTransition2.isTransitioningTo(phaseVisible, phasePostExit)) {
                    TransitionData exitData = transitionState.exit.getData$animation();
                    spec = TransitionDefaults.defaultSpec;
                } else {
                    spec = TransitionDefaults.defaultSpec;
                }
                // Every branch yields the default spec.
                return spec;
            }
        }
    }
}
