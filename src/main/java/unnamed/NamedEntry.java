package unnamed;

/**
 * An entry MultiComparator kind 14 orders by name. No library type with this shape was found.
 */
public class NamedEntry {
    public String name;
}
