/*
 * PlayerController.dispatch stores this as the last reported state and sends its toString text to
 * the sender.
 */
package unnamed;

/**
 * The playback state to send to the URL-video sender.
 */
public final class PlaybackUpdateEvent {
    public final PlaybackSnapshot snapshot;
    public final long time;
    public final boolean playing;

    public PlaybackUpdateEvent(PlaybackSnapshot snapshot, long time, boolean playing) {
        this.snapshot = snapshot;
        this.time = time;
        this.playing = playing;
    }

    @Override
    public String toString() {
        // The state word follows this event's playing, not the snapshot's, giving for example
        // state=playing rate=1.0 position=12.5.
        return "state=" + (playing ? "playing" : "paused") + " rate=" + snapshot.rate + " position=" + snapshot.position;
    }
}
