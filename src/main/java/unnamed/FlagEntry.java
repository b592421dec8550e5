package unnamed;

/**
 * An entry MultiComparator kind 0 orders enabled-first. No library type with this shape was found.
 */
public class FlagEntry {
    public boolean enabled;
}
