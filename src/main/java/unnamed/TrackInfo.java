package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * The playing track as the sender describes it: title, artist, album, cover art, duration in
 * seconds, and the position it reported at a moment of SystemClock.elapsedRealtime().
 */
public final class TrackInfo {
    public final String title;
    public final String artist;
    public final String album;
    public final byte[] artwork;
    public final double duration;
    public final double position;
    public final long positionTime;
    public final boolean playing;

    public TrackInfo(String title, String artist, String album, byte[] artwork, double duration, double position,
            long positionTime, boolean playing) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.artwork = artwork;
        this.duration = duration;
        this.position = position;
        this.positionTime = positionTime;
        this.playing = playing;
    }

    /**
     * The position in seconds at now (elapsedRealtime milliseconds): it runs on while playing and
     * stops at the duration when one is known.
     */
    public final double positionAt(long now) {
        double at = playing ? position + (now - positionTime) / 1000.0 : position;
        return duration > 0.0 ? Math.min(Math.max(at, 0.0), duration) : Math.max(at, 0.0);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TrackInfo)) {
            return false;
        }
        TrackInfo o = (TrackInfo) other;
        return Objects.equals(title, o.title) && Objects.equals(artist, o.artist) && Objects.equals(album, o.album)
                && Arrays.equals(artwork, o.artwork) && duration == o.duration && position == o.position
                && positionTime == o.positionTime && playing == o.playing;
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, artist, album, Arrays.hashCode(artwork), duration, position, positionTime, playing);
    }
}
