package unnamed;

/**
 * A focus move: its Compose FocusDirection value.
 */
public final class FocusEvent {
    public final int direction;

    public FocusEvent(int direction) {
        this.direction = direction;
    }
}
