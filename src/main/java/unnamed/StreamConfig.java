package unnamed;

/**
 * The mirroring stream the receiver asks senders for.
 */
public final class StreamConfig {
    public final boolean hevc;
    public final int width;
    public final int height;
    public final int frameRate;

    public StreamConfig(boolean hevc, int width, int height, int frameRate) {
        this.hevc = hevc;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }
}
