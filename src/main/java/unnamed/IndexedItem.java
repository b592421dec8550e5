package unnamed;

/**
 * An entry MultiComparator kind 4 orders by index, highest first. No library type with this shape was found.
 */
public class IndexedItem {
    public int index;
}
