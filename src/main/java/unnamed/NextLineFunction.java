package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: ignores the previous line and reads the next one from the supplier.
 */
public final class NextLineFunction implements Function1 {
    public final Function0 supplier;
    public final byte kind;

    public NextLineFunction(Function0 supplier, byte kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object previous) {
        return supplier.invoke();
    }
}
