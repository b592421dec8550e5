/*
 * Media3 Clock extended with getNanos, plusNanos and getStep.
 */
package unnamed;

import androidx.media3.common.util.Clock;

public interface LongClock extends Clock {

    public long getNanos();

    public long plusNanos(long durationNs);

    public int getStep();
}
