package unnamed;

/**
 * A track entry that MultiComparator kind 5 orders by the first of each group (Media3 keeps its
 * track-info classes private).
 */
public interface SortableItem {
    int compareWith(SortableItem other);
}
