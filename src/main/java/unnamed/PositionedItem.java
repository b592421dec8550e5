package unnamed;

/**
 * A track entry MultiComparator kind 7 orders by position (Media3 keeps its track-info classes private).
 */
public class PositionedItem {
    public int position;
}
