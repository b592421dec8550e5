package unnamed;

/**
 * An entry MultiComparator kind 3 orders by rank, then name. No library type with this shape was found.
 */
public class RankedItem {
    public int rank;
    public String name;
}
