package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default of secondaryLocal (kind 0): not secondary.
 */
public final class sh1 implements Function0 {
    public final byte kind;

    public sh1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
