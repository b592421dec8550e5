package unnamed;

/**
 * The mirroring stream the receiver offers senders: H.265 or H.264, and the picture height.
 */
public final class MirroringConfig {
    public final boolean hevc;
    public final int height;

    public MirroringConfig(boolean hevc, int height) {
        this.hevc = hevc;
        this.height = height;
    }
}
