package unnamed;

/**
 * An entry MultiComparator orders by timestamp by default. No library type with this shape was found.
 */
public class Timed {
    public long timestamp;
}
