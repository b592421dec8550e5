package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default of localButtonMinWidth (kind 29): material3's minimum button width, 58 dp.
 */
public final class uw implements Function0 {
    public final byte kind;

    public uw(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return 58.0F;
    }
}
