package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Effect (kinds 1 and 2): a first back press stays armed for two seconds; after that the hint goes
 * and the next press counts as a first one again.
 */
public final class BackPressExpiry implements Function2 {
    public static final long BACK_AGAIN_MILLIS = 2000L;
    public final MutableState backPressedOnce;
    public final byte kind;

    public BackPressExpiry(MutableState backPressedOnce, Continuation continuation, byte kind) {
        this.backPressedOnce = backPressedOnce;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!(Boolean) backPressedOnce.getValue()) {
            return Unit.INSTANCE;
        }
        return Effects.after(BACK_AGAIN_MILLIS, () -> backPressedOnce.setValue(Boolean.FALSE), (Continuation) continuation);
    }
}
