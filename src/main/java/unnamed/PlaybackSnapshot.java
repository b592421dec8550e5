package unnamed;

/**
 * The renderer's playback as read at one moment; position in seconds.
 */
public final class PlaybackSnapshot {
    public final boolean playing;
    public final boolean buffering;
    public final double rate;
    public final double position;

    public PlaybackSnapshot(boolean playing, boolean buffering, double rate, double position) {
        this.playing = playing;
        this.buffering = buffering;
        this.rate = rate;
        this.position = position;
    }
}
