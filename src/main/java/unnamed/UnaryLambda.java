package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * Kind 6: a lazy layout's item provider, read through the latest provider lambda in source.
 */
public final class UnaryLambda implements Function0 {
    public final Object source;
    public final byte kind;

    public UnaryLambda(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((Function0) ((State) source).getValue()).invoke();
    }
}
