package unnamed;

/**
 * Base of the value keys (IntValueKey); equality and hashing are the subclasses'.
 */
public abstract class ValueKey {
}
