package unnamed;

/**
 * What the lyrics loader found for the playing track.
 */
public abstract class LyricsResult {
    /** Nothing asked yet. */
    public static final class Initial extends LyricsResult {
        public static final Initial INSTANCE = new Initial();
    }

    /** The lyrics service has none for the track (or lyrics are off). */
    public static final class NotFound extends LyricsResult {
        public static final NotFound INSTANCE = new NotFound();
    }

    public static final class Loaded extends LyricsResult {
        public final Lyrics lyrics;

        public Loaded(Lyrics lyrics) {
            this.lyrics = lyrics;
        }
    }
}
