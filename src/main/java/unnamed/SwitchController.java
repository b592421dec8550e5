package unnamed;

/**
 * A drag target whose deltas are handed to source. The enabled, focused and pressed states all
 * start false.
 */
public final class SwitchController implements DragTarget {
    public final UnaryCallback source;
    public final ScrollHandler listener;
    public final MutationLock buffer;
    public final MutableValue enabledState;
    public final MutableValue focusedState;
    public final MutableValue pressedState;

    public SwitchController(UnaryCallback source) {
        this.source = source;
        this.listener = new ScrollHandler(this);
        this.buffer = new MutationLock();
        Boolean initial = Boolean.FALSE;
        this.enabledState = CommonUtils.createState(initial);
        this.focusedState = CommonUtils.createState(initial);
        this.pressedState = CommonUtils.createState(initial);
    }

    @Override
    public final boolean canMoveForward() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) this.enabledState.getValue()).booleanValue();
    }

    @Override
    public final boolean canMoveBackward() {
        return true;
    }

    @Override
    public final Object drag(MutationPriority interactionSource, BiCallback onPositionChange, Resumable completion) {
        // Runs the drag block in its own scope. The suspension marker is passed through so the
        // caller suspends, and any finished result collapses to Unit.
        Object result = CoroutineUtils.runScoped(
                new SuspendBlock(this, interactionSource, onPositionChange, null, (byte) 5), completion);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitResult.INSTANCE;
    }

    @Override
    public final float applyDelta(float value) {
        // source must return a Number, otherwise the cast throws.
        return ((Number) this.source.invoke(Float.valueOf(value))).floatValue();
    }
}
