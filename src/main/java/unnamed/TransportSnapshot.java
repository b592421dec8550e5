package unnamed;

/**
 * The DLNA transport as control points see it: state name, position and duration in seconds,
 * volume in percent and mute.
 */
public final class TransportSnapshot {
    public final String state;
    public final double position;
    public final double duration;
    public final int volume;
    public final boolean mute;

    public TransportSnapshot(String state, double position, double duration, int volume, boolean mute) {
        this.state = state;
        this.position = position;
        this.duration = duration;
        this.volume = volume;
        this.mute = mute;
    }
}
