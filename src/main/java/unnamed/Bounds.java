package unnamed;

/**
 * The bounds a PointLayoutApplier hands on to its LayoutPass. No library type with this shape
 * was found; nothing reads it here.
 */
public interface Bounds {
}
