package unnamed;

import android.util.Log;
import android.os.SystemClock;

/**
 * Playout statistics of one music track: the gap being counted, dropouts, and the audio skipped
 * (late) or waited for (early), all in microseconds; reported to the log every 30 s.
 */
public final class TrackStats {
    public long gapMicros;
    public int dropouts;
    public long dropoutMicros;
    public long skippedMicros;
    public long waitedMicros;
    public long lastReportMs = SystemClock.elapsedRealtime();

    public void report() {
        AppLog.INSTANCE.log(Log.INFO, "CastBayMusic", "Music timed: " + dropouts + " dropouts ("
                + dropoutMicros / 1000L + " ms), skipped " + skippedMicros / 1000L + " ms late, waited "
                + waitedMicros / 1000L + " ms early", null);
        lastReportMs = SystemClock.elapsedRealtime();
    }
}
