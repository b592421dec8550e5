/*
 * Consumer that forwards a LayoutPass to applyLayout with the stored point's x and y, bounds,
 * layout spec and rank; any value other than a LayoutPass fails the cast in accept.
 */
package unnamed;

public final class PointLayoutApplier implements ValueConsumer {
    public final Bounds bounds;
    public final LayoutSpec layout;
    public final LayoutPoint point;
    public final int rank;

    public PointLayoutApplier(LayoutPoint point, Bounds bounds, LayoutSpec layout, int rank) {
        this.point = point;
        this.bounds = bounds;
        this.layout = layout;
        this.rank = rank;
    }

    @Override
    public final void accept(Object value) {
        LayoutPass layoutPass = (LayoutPass) value;
        LayoutPoint point = this.point;
        layoutPass.applyLayout(point.x, point.y, this.bounds, this.layout, this.rank);
    }
}
