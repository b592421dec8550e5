/*
 * Turns a MIME type or a bit rate into short display text.
 */
package unnamed;

import java.util.Locale;

/**
 * Display texts for codecs and rates.
 */
public final class Formats {
    private Formats() {
    }

    public static String formatCodec(String mime) {
        // A missing codec shows as "?". MIME types other than AVC and HEVC pass through unchanged.
        if (mime == null) {
            return "?";
        }
        switch (mime) {
            case "video/avc":
                return "H.264";
            case "video/hevc":
                return "H.265";
            default:
                return mime;
        }
    }

    /**
     * A bit rate with its unit: 950 → "950 b/s", 4200000 → "4.2 Mb/s".
     */
    public static String formatBytes(long bitsPerSecond) {
        if (bitsPerSecond < 1000) {
            return bitsPerSecond + " b/s";
        }
        if (bitsPerSecond < 1000000) {
            // Locale.US keeps the decimal separator a dot. For example, 4200000 gives "4.2 Mb/s",
            // and 999999 gives "1000.0 kb/s" after rounding.
            return String.format(Locale.US, "%.1f kb/s", bitsPerSecond / 1000.0);
        }
        return String.format(Locale.US, "%.1f Mb/s", bitsPerSecond / 1000000.0);
    }
}
