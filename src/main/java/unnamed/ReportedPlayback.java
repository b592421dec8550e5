package unnamed;

/**
 * The playback last reported to the sender: position (seconds) at elapsed-realtime time.
 */
public final class ReportedPlayback {
    public final boolean playing;
    public final double rate;
    public final double position;
    public final long time;

    public ReportedPlayback(boolean playing, double rate, double position, long time) {
        this.playing = playing;
        this.rate = rate;
        this.position = position;
        this.time = time;
    }

    /**
     * Where the sender believes playback is at now.
     */
    public final double positionAt(long now) {
        return playing ? position + rate * (now - time) / 1000.0 : position;
    }
}
