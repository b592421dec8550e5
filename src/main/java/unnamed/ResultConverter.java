package unnamed;

/**
 * Returns Object, so callers must cast the result to the type they expect.
 */
public interface ResultConverter {
    Object convert(InputEvent event);
}
