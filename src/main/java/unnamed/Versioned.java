package unnamed;

/**
 * A track entry that MultiComparator kind 9 orders by the best of each group (Media3 keeps its
 * track-info classes private).
 */
public interface Versioned extends Comparable {
    int compareWith(Versioned other);
}
