package unnamed;

/**
 * A key MultiComparator kinds 21 and 22 order by priority or rank, then label, then tag. No library type with this shape was found.
 */
public class SortKey {
    public int priority;
    public int rank;
    public String label;
    public String tag;
}
