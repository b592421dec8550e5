package unnamed;

/**
 * The scope a LayoutState lays its content out in.
 */
public interface Scope {
}
