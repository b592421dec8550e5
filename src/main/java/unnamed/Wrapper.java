package unnamed;

/**
 * An entry MultiComparator kind 23 orders by the order of the entry it wraps. No library type with this shape was found.
 */
public class Wrapper {
    public Wrapper inner;
    public int order;
}
