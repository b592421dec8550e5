package unnamed;

import java.util.List;

/**
 * Timed lyrics of a track: its lines sorted by start time.
 */
public final class Lyrics {
    public final List lines;

    public Lyrics(List lines) {
        this.lines = lines;
    }
}
