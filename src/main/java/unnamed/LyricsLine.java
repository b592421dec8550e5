package unnamed;

/**
 * One lyrics line: it shows from start (seconds into the track).
 */
public final class LyricsLine {
    public final double start;
    public final String text;

    public LyricsLine(double start, String text) {
        this.start = start;
        this.text = text;
    }
}
