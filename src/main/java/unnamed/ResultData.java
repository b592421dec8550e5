package unnamed;

/**
 * What a ResultCallback is handed. No library type with this shape was found; nothing reads it here.
 */
public interface ResultData {
}
