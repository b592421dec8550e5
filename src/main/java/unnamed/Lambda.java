package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;

/**
 * Initial values for remembered state, chosen by kind. Kind 21 is a lazy list scrolled to the top.
 */
public final class Lambda implements Function0 {
    public final byte kind;

    public Lambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new LazyListState(0, 0);
    }
}
