package unnamed;

public final class InvokeSuspendContinuation extends ContinuationBase {

    public Object result;
    public int label;

    public InvokeSuspendContinuation(CallerContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets only the sign bit of label, keeping its lower 31 bits, before
        // re-entering continueCall. The return value is always COROUTINE_SUSPENDED.
        this.label |= Integer.MIN_VALUE;
        SuspendingCalls.continueCall(this);
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}
