package unnamed;

/**
 * Takes a point, bounds, layout and rank from a PointLayoutApplier.
 */
public interface LayoutPass {
    void applyLayout(int x, int y, Bounds bounds, LayoutSpec layout, int rank);
}
