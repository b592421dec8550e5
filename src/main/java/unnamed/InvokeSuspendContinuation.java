package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.DelayKt;

public final class InvokeSuspendContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public InvokeSuspendContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets only the sign bit of label, keeping its lower 31 bits, before
        // re-entering awaitCancellation, whose answer is returned.
        this.label |= Integer.MIN_VALUE;
        return DelayKt.awaitCancellation(this);
    }
}
