package unnamed;

public final class ResumableCallback extends SuspendContinuation {
    public Object result;
    public int label;
    public final SuspendingSource owner;

    public ResumableCallback(SuspendingSource source, SuspendContinuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed before re-entering await.
        this.label |= Integer.MIN_VALUE;
        this.owner.await(null, this);
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
