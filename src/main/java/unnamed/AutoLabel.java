package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Option label of the resolution (kind 3), frame rate (4) and codec (5) choices: "Auto" shows what
 * it resolves to, other values their display text.
 */
public final class AutoLabel implements Function3 {
    public final byte kind;
    public final String autoText;

    public AutoLabel(String autoText, byte kind) {
        this.kind = kind;
        this.autoText = autoText;
    }

    @Override
    public final Object invoke(Object value, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-1004326080 + kind);
        String label = "Auto".equals(value) ? autoText : LongUtils.displayText(String.valueOf(value), c);
        c.endReplaceGroup();
        return label;
    }
}
