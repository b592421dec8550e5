/*
 * Supplies false as a composition local's default value, whatever kind it was built with.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default of secondaryLocal (kind 0): not secondary.
 */
public final class SecondaryDefault implements Function0 {
    public final byte kind;

    public SecondaryDefault(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
