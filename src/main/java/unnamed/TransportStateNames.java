package unnamed;

import java.util.Locale;

/**
 * UPnP time values.
 */
public final class TransportStateNames {
    private TransportStateNames() {
    }

    /**
     * Seconds as H:MM:SS, for example 3725.4 as "1:02:05".
     */
    public static String formatDuration(double seconds) {
        long total = (long) Math.max(0.0, seconds);
        return String.format(Locale.US, "%d:%02d:%02d", total / 3600, total / 60 % 60, total % 60);
    }
}
