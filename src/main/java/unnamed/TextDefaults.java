package unnamed;

import java.util.function.Function;

/**
 * The default text transform: the raw text unchanged.
 */
public final class TextDefaults {
    public static final TextTransform transform = new TextTransform(Function.identity());

    private TextDefaults() {
    }
}
