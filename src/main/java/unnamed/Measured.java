package unnamed;

/**
 * An entry MultiComparator kinds 19 and 20 order by start or weight. No library type with this shape was found.
 */
public class Measured {
    public int start;
    public float weight;
}
