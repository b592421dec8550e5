/*
 * Runs as a coroutine body. It checks the flag once, waits with delay, then sets the flag false
 * and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Effects that turn a flag back off after a while: kind 3 the reset confirmation (5 s), kind 4 the
 * device scan (2 s). Nothing happens while the flag is off.
 */
public final class StateEffect implements Function2 {
    public final byte kind;
    public final MutableState state;

    public StateEffect(MutableState state, Continuation continuation, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The flag is read once at the start, so turning it on later does not start a wait from
        // this call.
        if (!(Boolean) state.getValue()) {
            return Unit.INSTANCE;
        }
        Continuation outer = (Continuation) continuation;
        // Kind 3 waits 5000 ms and every other kind waits 2000 ms.
        Object result = DelayKt.delay(kind == 3 ? 5000L : 2000L, new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return outer.getContext();
            }

            @Override
            public void resumeWith(Object value) {
                // A failure result, such as a cancelled delay, leaves the flag on. The outer
                // continuation is resumed in both cases.
                if (!(value instanceof Result.Failure)) {
                    state.setValue(Boolean.FALSE);
                }
                outer.resumeWith(value);
            }
        });
        // If the delay suspended, the wrapper clears the flag when it is resumed. Otherwise the
        // delay finished at once and the flag is cleared here.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
