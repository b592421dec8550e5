package unnamed;

/**
 * Source of media samples. readData fills the given buffer, and skipData skips ahead to a time in
 * microseconds.
 */
public interface MediaStreamSource {
    void maybeThrowError();

    boolean isReady();

    int getBufferedCount();

    int readData(MediaViewHolder holder, SampleBuffer buffer, int readFlags);

    int skipData(long timeUs);
}
