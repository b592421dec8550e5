package unnamed;

/**
 * Read-only timing values in milliseconds plus float level, offset, progress and scale readings.
 */
public interface Metrics {
    long getElapsedMillis();

    float getLevel();

    float getOffset();

    float getProgress();

    float getScale();

    long getTimeoutMillis();

    long getUpdatedMillis();
}
