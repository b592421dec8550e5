package unnamed;

/**
 * The background a LayoutState gives its content.
 */
public interface Background {
}
