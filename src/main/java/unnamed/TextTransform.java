package unnamed;

import java.util.function.Function;

/**
 * Maps a text field's raw text before it is shown.
 */
public final class TextTransform {
    public final Function<Object, Object> mapper;

    public TextTransform(Function<Object, Object> mapper) {
        this.mapper = mapper;
    }
}
