package unnamed;

/**
 * An event to the sender stamped with time; kind 1 is a position tick.
 */
public final class TimedEvent {
    public final long time;
    public final PlayerController owner;
    public final byte kind;

    public TimedEvent(long time, PlayerController owner, byte kind) {
        this.time = time;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "position=" + owner.renderer.state.position;
    }
}
