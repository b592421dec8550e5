package unnamed;

/**
 * An entry MultiComparator kind 2 orders by version, newest first. No library type with this shape was found.
 */
public class CastInfo {
    public int version;
}
