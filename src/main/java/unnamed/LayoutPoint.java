package unnamed;

/**
 * A point whose x and y a PointLayoutApplier reads when it applies the layout.
 */
public final class LayoutPoint {
    public int x;
    public int y;
}
