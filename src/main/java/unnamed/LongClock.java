package unnamed;

/**
 * Time source that exposes time in nanoseconds as a long.
 */
public interface LongClock extends TimeSource {

    public long getNanos();

    public long plusNanos(long durationNs);

    public int getStep();
}
