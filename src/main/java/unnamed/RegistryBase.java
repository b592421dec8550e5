package unnamed;

/**
 * A registry of pending callbacks that can drop them all at once.
 */
public abstract class RegistryBase {
    public abstract void clearEntries();
}
