package unnamed;

/**
 * A change of the controller's state made on its thread. Kind 0: new cover art bytes.
 */
public final class StateUpdate {
    public final Object value;
    public final byte kind;

    public StateUpdate(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
