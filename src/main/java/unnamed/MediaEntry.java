package unnamed;

/**
 * A subtitle track of DLNA media: its URL and its format key (srt, vtt, ass or ttml).
 */
public final class MediaEntry {
    public final String url;
    public final String format;

    public MediaEntry(String url, String format) {
        this.url = url;
        this.format = format;
    }

    @Override
    public String toString() {
        return "MediaEntry(url=" + url + ", format=" + format + ")";
    }
}
