/*
 * Coroutine effect body that passes the captured loader, the target state and the effect's
 * coroutine scope to Effects.produce. It returns that call's result, so any suspension reaches the
 * caller's continuation.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Effect (kinds 1 backdrop, 3 lyrics): state takes what the suspending loader returns.
 */
public final class LoaderEffect implements Function2 {
    public final Function2 loader;
    public final MutableState state;
    public final byte kind;

    public LoaderEffect(Function2 loader, MutableState state, Continuation continuation, byte kind) {
        this.loader = loader;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Effects.produce(state, loader, (CoroutineScope) scope, (Continuation) continuation);
    }
}
