package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Effect (kind 0): the awaiting-next-video overlay shows only after a short wait, so a quick
 * switch to the next video doesn't flash it.
 */
public final class AwaitingNextDelay implements Function2 {
    public final boolean awaitingNext;
    public final MutableState showAwaiting;
    public final byte kind;

    public AwaitingNextDelay(boolean awaitingNext, MutableState showAwaiting, Continuation continuation, byte kind) {
        this.awaitingNext = awaitingNext;
        this.showAwaiting = showAwaiting;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!awaitingNext) {
            showAwaiting.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        return Effects.after(1500L, () -> showAwaiting.setValue(Boolean.TRUE), (Continuation) continuation);
    }
}
