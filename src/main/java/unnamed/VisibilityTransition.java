/*
 * Picks per-phase animation values for an enter/exit visibility transition from one shared
 * TransitionState. kind is fixed at construction. Case 0 turns a duration into an offset, case 1
 * yields an enter or exit ChangeSize animation spec or the default origin, and the remaining case
 * returns one fixed spec.
 */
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
     * The long parameter is never stored or read; this constructor always sets kind 0.
     */
    public VisibilityTransition(TransitionState transitionState, long ignored) {
        super(1);
        this.kind = 0;
        this.transitionState = transitionState;
    }

    public VisibilityTransition(TransitionState transitionState, byte kind) {
        super(1);
        this.kind = kind;
        this.transitionState = transitionState;
    }

    @Override
    public final Object invoke(Object arg) {
        Object result = null;
        EnterExitState phaseVisible = EnterExitState.Visible;
        EnterExitState phasePreEnter = EnterExitState.PreEnter;
        EnterExitState phasePostExit = EnterExitState.PostExit;
        TransitionState transitionState = this.transitionState;
        // Values of kind other than 0 and 1 all fall to the default branch.
        switch (this.kind) {
            case 0: {
                EnterExitState phase = (EnterExitState) arg;
                long durationNanos;
                // Only PostExit reads a real duration, the whole transition's total in
                // nanoseconds; PreEnter and Visible both map to offset(0).
                if (phase == phasePostExit) {
                    TransitionData exitData = transitionState.exit.getData$animation();
                    durationNanos = transitionState.updateTransition.getTotalDurationNanos();
                } else {
                    TransitionData enterData = transitionState.enter.getData$animation();
                    TransitionData exitData = transitionState.exit.getData$animation();
                    int ordinal = phase.ordinal();
                    // EnterExitState has three constants, so ordinals 0 to 2 cover every value;
                    // anything else reports no matching branch and returns null.
                    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                        Failures.noMatchingBranch();
                        return result;
                    }
                    durationNanos = 0L;
                }
                result = TransitionDefaults.offset(durationNanos);
                return result;
            }
            case 1: {
                Transition.Segment segment = (Transition.Segment) arg;
                // PreEnter to Visible uses the enter ChangeSize and Visible to PostExit uses the
                // exit one; any other segment, such as Visible to PreEnter, gets the default
                // origin.
                if (segment.isTransitioningTo(phasePreEnter, phaseVisible)) {
                    ChangeSize enterChangeSize = transitionState.enter.getData$animation().getChangeSize();
                    if (enterChangeSize != null) {
                        result = enterChangeSize.getAnimationSpec();
                    }
                } else if (segment.isTransitioningTo(phaseVisible, phasePostExit)) {
                    ChangeSize exitChangeSize = transitionState.exit.getData$animation().getChangeSize();
                    if (exitChangeSize != null) {
                        result = exitChangeSize.getAnimationSpec();
                    }
                } else {
                    result = TransitionDefaults.defaultOrigin;
                }
                // A missing ChangeSize or a null origin both fall back to the default origin.
                return result == null ? TransitionDefaults.defaultOrigin : result;
            }
            default: {
                Transition.Segment segment = (Transition.Segment) arg;
                FiniteAnimationSpec spec;
                // Every branch sets TransitionDefaults.defaultSpec, so any segment, entering,
                // exiting or otherwise, gets the same spec.
                if (segment.isTransitioningTo(phasePreEnter, phaseVisible)) {
                    TransitionData enterData = transitionState.enter.getData$animation();
                    spec = TransitionDefaults.defaultSpec;
                } else if (segment.isTransitioningTo(phaseVisible, phasePostExit)) {
                    TransitionData exitData = transitionState.exit.getData$animation();
                    spec = TransitionDefaults.defaultSpec;
                } else {
                    spec = TransitionDefaults.defaultSpec;
                }
                return spec;
            }
        }
    }
}
