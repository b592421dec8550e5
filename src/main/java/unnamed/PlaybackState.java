/*
 * An immutable holder of the renderer's playback figures, all set once in the constructor, with
 * playing kept as a flag separate from rate.
 */
package unnamed;

/**
 * The renderer's playback in seconds, with its rate (0 while paused).
 */
public final class PlaybackState {
    public final double position;
    public final double bufferedPosition;
    public final double rate;
    public final double duration;
    public final boolean playing;

    public PlaybackState(double position, double bufferedPosition, double rate, double duration, boolean playing) {
        this.position = position;
        this.bufferedPosition = bufferedPosition;
        this.rate = rate;
        this.duration = duration;
        this.playing = playing;
    }
}
