package unnamed;

import java.util.Arrays;

/**
 * Tracks frame timestamps and counts recent deltas that deviate from the first delta.
 */
public final class FrameTimeTracker {

    public long sampleCount;
    public long startTime;
    public long lastTimestamp;

    public long firstDelta;
    public long stableCount;
    public long deltaSum;
    // One flag per slot of a 15-sample ring, set while that sample jittered
    public final boolean[] jitterWindow = new boolean[15];
    public int jitterCount;

    /**
     * Returns whether more than 15 samples were added and none of the recent ones jittered.
     */
    public final boolean isStable() {
        return sampleCount > 15 && jitterCount == 0;
    }

    /**
     * Adds a frame timestamp to the statistics.
     */
    public final void addSample(long timestamp) {
        if (sampleCount == 0) {
            startTime = timestamp;
        } else if (sampleCount == 1) {
            // firstDelta is set only here, so every later delta is compared to it.
            firstDelta = timestamp - startTime;
            deltaSum = firstDelta;
            stableCount = 1;
        } else {
            // Compute delta
            long delta = timestamp - lastTimestamp;
            // Slot comes from the sample count modulo 15. For example, sample 17 uses slot 2.
            int index = (int) (sampleCount % 15);
            // Stable if within 1,000,000 of the first delta: 16,666,667 against 17,500,000 differs
            // by 833,333.
            boolean isStable = Math.abs(delta - firstDelta) <= 1_000_000;
            if (isStable) {
                // Append delta to sum
                stableCount++;
                deltaSum += delta;
                // Clear this slot's jitter flag if it was set
                if (jitterWindow[index]) {
                    jitterWindow[index] = false;
                    jitterCount--;
                }
            } else if (!jitterWindow[index]) {
                // Mark this slot as jittering
                jitterWindow[index] = true;
                jitterCount++;
            }
        }
        sampleCount++;
        lastTimestamp = timestamp;
    }

    /** Resets the sample counters, the delta sum and the jitter flags. */
    public final void reset() {
        // startTime, lastTimestamp and firstDelta are left as they are; the next two samples
        // reseed them.
        sampleCount = 0;
        stableCount = 0;
        deltaSum = 0;
        jitterCount = 0;
        Arrays.fill(jitterWindow, false);
    }
}
