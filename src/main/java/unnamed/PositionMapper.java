package unnamed;

/**
 * Maps an index to a position beside its anchor (ComposeActionRunner kind 1).
 */
public abstract class PositionMapper {
    public Object anchor;

    public abstract Object positionAt(int index, Object anchor);
}
