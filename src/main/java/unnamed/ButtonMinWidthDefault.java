package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default of localButtonMinWidth (kind 29): material3's minimum button width, 58 dp.
 */
public final class ButtonMinWidthDefault implements Function0 {
    public final byte kind;

    public ButtonMinWidthDefault(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return 58.0F;
    }
}
