package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The sender's latest report on the stream it sends, built by ComposeActionRunner kind 8. The
 * status card reads width/height as the sent and encoded frame rates, frameRate as the screen's
 * submit rate, and bitrate/maxBitrate as the transmit use and capacity.
 */
public final class SenderStats {
    /**
     * The names of the values a mirroring sender reports, in the order of its double[].
     */
    public static final List<String> statNames = CollectionsKt.listOf("sentFramesAvg", "encoderCurrentFPS",
            "submitSurfaceFPS", "encoderDropFPS", "encoderQueueDropFPS", "sinkOverflowDropFPS", "rttAvg", "lossAvg",
            "txUsageAvg", "txCapacityAvg");

    public final Number width;
    public final Number height;
    public final Number frameRate;
    public final int droppedFrames;
    public final Number rttMs;
    public final Number lossPercent;
    public final Number bitrate;
    public final Number maxBitrate;

    public SenderStats(Number width, Number height, Number frameRate, int droppedFrames, Number rttMs, Number lossPercent, Number bitrate, Number maxBitrate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.droppedFrames = droppedFrames;
        this.rttMs = rttMs;
        this.lossPercent = lossPercent;
        this.bitrate = bitrate;
        this.maxBitrate = maxBitrate;
    }

    /**
     * The named value of a sender's report, or null when the report is too short to hold it or
     * holds NaN there.
     */
    public static Double statValue(double[] values, String name) {
        int index = statNames.indexOf(name);
        if (index < 0 || index >= values.length || Double.isNaN(values[index])) {
            return null;
        }
        return values[index];
    }
}
