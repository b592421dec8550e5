/*
 * Continuation for a suspending collect on a SharedFlow. invokeSuspend stores the resumed result
 * and calls owner.collect again with itself, so collect can use result and label to continue where
 * it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.SharedFlow;

public final class ResumableCallback extends ContinuationImpl {
    public Object result;
    public int label;
    public final SharedFlow owner;

    public ResumableCallback(SharedFlow source, Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed before re-entering collect.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
