package unnamed;

/**
 * The frame-timing helper VideoRendererImpl resets when it flushes, starts and stops (the Media3
 * version the copy comes from hands one to its sink; 1.8's sink has none).
 */
public interface VideoFrameHandler {
    void reset();
}
