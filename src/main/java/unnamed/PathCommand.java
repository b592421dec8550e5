package unnamed;

/**
 * Base of the vector path commands. Compose's own PathNode is sealed, so nothing outside it can
 * extend it.
 */
public abstract class PathCommand {
    /** defaults is the mask of the base's arguments left at their defaults. */
    public PathCommand(int defaults) {
    }
}
