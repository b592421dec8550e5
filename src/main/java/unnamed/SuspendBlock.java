/*
 * Runs a suspending scroll block on a SwitchController while holding the controller's mutation
 * lock. The block's receiver is the controller's scroll scope. The scrolling state turns true as
 * the block starts and false once it ends, whether it returns at once, resumes later or throws.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Suspending blocks, chosen by kind. Kind 5 runs a SwitchController's scroll: under its mutation
 * lock with the given priority, the block gets the controller's scroll scope, and the
 * scroll-in-progress state is true until the block ends.
 */
public final class SuspendBlock implements Function2 {
    public final Object target;
    public final Object priority;
    public final Object block;
    public final Object extra;
    public final byte kind;

    public SuspendBlock(Object target, Object priority, Object block, Object extra, byte kind) {
        this.target = target;
        this.priority = priority;
        this.block = block;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SwitchController state = (SwitchController) target;
        // This body runs only once mutateWith holds the lock, so the flag turns true only for the
        // scroll that actually runs.
        Function2 body = (receiver, continuation) -> {
            Continuation done = (Continuation) continuation;
            state.isScrollingState.setValue(Boolean.TRUE);
            // When the block suspends, it ends by resuming this wrapper, which clears the flag
            // before handing the result on.
            Continuation afterBlock = new Continuation() {
                @Override
                public CoroutineContext getContext() {
                    return done.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    state.isScrollingState.setValue(Boolean.FALSE);
                    done.resumeWith(result);
                }
            };
            try {
                Object result = ((Function2) block).invoke(receiver, afterBlock);
                // A block that finishes without suspending never resumes afterBlock, so the flag
                // is cleared here instead.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    state.isScrollingState.setValue(Boolean.FALSE);
                }
                return result;
            } catch (RuntimeException | Error e) {
                state.isScrollingState.setValue(Boolean.FALSE);
                throw e;
            }
        };
        // mutateWith waits for the mutex and cancels a running mutation of lower or equal
        // priority. Its result is the block's result, or COROUTINE_SUSPENDED while it waits.
        return state.scrollMutex.mutateWith(state.scrollScope, (MutatePriority) priority, body, (Continuation) completion);
    }
}
