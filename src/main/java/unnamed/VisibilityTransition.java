package unnamed;

/**
 * One-argument function whose result depends on kind: 0 maps a Phase to a TimeValue, 1 maps a
 * PhaseTransition to an origin, any other value maps it to a TransitionSpec.
 */
public final class VisibilityTransition extends BaseLambda implements UnaryFunction {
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
        Phase phaseVisible = Phase.Visible;
        Phase phasePreEnter = Phase.PreEnter;
        Phase phasePostExit = Phase.PostExit;
        TransitionState transitionState = this.transitionState;
        switch (this.kind) {
            case 0: {
                Phase phase = (Phase) obj;
                long value;
                // Only PostExit takes the update transition's total duration. Ordinals 0 to 2 give
                // zero, and any other ordinal reports no matching branch and returns null.
                if (phase == phasePostExit) {
                    PhaseData exitData = transitionState.exit.slot;
                    value = transitionState.updateTransition.totalDurationNanos;
                } else {
                    PhaseData enterData = transitionState.enter.slot;
                    PhaseData exitData = transitionState.exit.slot;
                    int ordinal = phase.ordinal();
                    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                        Failures.noMatchingBranch();
                        return result;
                    }
                    value = 0L;
                }
                result = new TimeValue(value);
                return result;
            }
            case 1: {
                PhaseTransition phaseTransition = (PhaseTransition) obj;
                if (phaseTransition.matches(phasePreEnter, phaseVisible)) {
                    Visuals visuals = transitionState.enter.slot.visuals;
                    if (visuals != null) {
                        result = visuals.origin;
                    }
                } else if (phaseTransition.matches(phaseVisible, phasePostExit)) {
                    Visuals visuals2 = transitionState.exit.slot.visuals;
                    if (visuals2 != null) {
                        result = visuals2.origin;
                    }
                } else {
                    result = TransitionDefaults.defaultOrigin;
                }
                // A missing Visuals or a null origin both fall back to the default origin.
                return result == null ? TransitionDefaults.defaultOrigin : result;
            }
            default: {
                PhaseTransition phaseTransition2 = (PhaseTransition) obj;
                TransitionSpec spec;
                if (phaseTransition2.matches(phasePreEnter, phaseVisible)) {
                    PhaseData enterData = transitionState.enter.slot;
                    spec = TransitionDefaults.defaultSpec;
                } else if (phaseTransition2.matches(phaseVisible, phasePostExit)) {
                    PhaseData exitData = transitionState.exit.slot;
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
