package unnamed;

/**
 * The parameters a ConfigFlags carries. No library type with this shape was found; nothing reads
 * it here.
 */
public interface ConfigParams {
}
