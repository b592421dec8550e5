package unnamed;

import android.util.Log;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's event counters (for example "fail.decoder"); each count is logged as it goes up.
 */
public final class MetricsRecorder {
    public static final MetricsRecorder INSTANCE = new MetricsRecorder();
    public final ConcurrentHashMap<String, Long> counts = new ConcurrentHashMap<>();

    private MetricsRecorder() {
    }

    public final void increment(String name) {
        long count = counts.merge(name, 1L, Long::sum);
        AppLog.INSTANCE.log(Log.INFO, "CastBayMetrics", name + " = " + count, null);
    }
}
