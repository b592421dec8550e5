package unnamed;

import android.content.Context;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.upstream.SlidingPercentile;

/**
 * The state of Media3's DefaultBandwidthMeter (private fields) that a network type change
 * (ActionRunnable kind 25) resets.
 */
public abstract class BandwidthEstimator {
    public final Context context;
    public final Clock clock;
    public final boolean resetOnNetworkChange;
    public final SlidingPercentile samples;
    public int networkType;
    public String country;
    public long bitrateEstimate;
    public int streamCount;
    public long sampleStartMs;
    public long sampleBytes;
    public long totalBytes;
    public long totalElapsedMs;

    protected BandwidthEstimator(Context context, Clock clock, boolean resetOnNetworkChange, SlidingPercentile samples) {
        this.context = context;
        this.clock = clock;
        this.resetOnNetworkChange = resetOnNetworkChange;
        this.samples = samples;
    }

    /** The starting bitrate estimate for a network type, in bits per second. */
    public abstract long initialEstimate(int networkType);

    /** Tells the event listeners of a bandwidth sample. */
    public abstract void reportSample(int elapsedMs, long bytes, long bitrateEstimate);
}
