package unnamed;

/**
 * The AirPlay track now playing, as the music screen shows it: what the sender's metadata names,
 * its cover, and where playback stood (in seconds) at positionAtMs (elapsedRealtime).
 */
public final class MusicTrack {
    public static final MusicTrack NONE = new MusicTrack(null, null, null, null, 0.0d, 0.0d, 0L, false);
    public final String title;
    public final String artist;
    public final String album;
    public final byte[] artwork;
    public final double position;
    public final double duration;
    public final long positionAtMs;
    public final boolean playing;

    public MusicTrack(String title, String artist, String album, byte[] artwork, double position, double duration,
            long positionAtMs, boolean playing) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.artwork = artwork;
        this.position = position;
        this.duration = duration;
        this.positionAtMs = positionAtMs;
        this.playing = playing;
    }

    /**
     * The position at nowMs (elapsedRealtime): it moves on while playing, up to the duration.
     */
    public final double positionAt(long nowMs) {
        if (!playing) {
            return position;
        }
        double moved = position + (nowMs - positionAtMs) / 1000.0d;
        return duration > 0.0d ? Math.min(moved, duration) : moved;
    }

    @Override
    public String toString() {
        return "MusicTrack(title=" + title + ", artist=" + artist + ", album=" + album + ", artwork="
                + (artwork == null ? 0 : artwork.length) + " bytes, position=" + position + ", duration=" + duration
                + ", playing=" + playing + ")";
    }
}
