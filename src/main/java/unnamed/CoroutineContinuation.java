/*
 * Holds the suspended state of a SuspendHelpers.run call: pointer scope, block, result and label.
 * invokeSuspend stores the resumed result and sets the label's sign bit, then re-enters
 * SuspendHelpers.run with this same continuation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public AwaitPointerEventScope state;
    public Callback block;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.run(null, 0L, null, this);
    }

    public CoroutineContinuation(Continuation completion) {
        super(completion);
    }
}
