package unnamed;

/**
 * What the renderer reports of its media: loaded, buffering, playing, position and duration in
 * seconds; ended once it played to its end, and error when it failed.
 */
public final class TransportStatus {
    public final boolean loaded;
    public final boolean buffering;
    public final boolean playing;
    public final double position;
    public final double duration;
    public final boolean ended;
    public final String error;

    public TransportStatus(boolean loaded, boolean buffering, boolean playing, double position, double duration, boolean ended, String error) {
        this.loaded = loaded;
        this.buffering = buffering;
        this.playing = playing;
        this.position = position;
        this.duration = duration;
        this.ended = ended;
        this.error = error;
    }
}
