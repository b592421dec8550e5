package unnamed;

/**
 * A span MultiComparator kind 15 orders by length (end - start). No library type with this shape was found.
 */
public class NumberSpan {
    public int start;
    public int end;
}
