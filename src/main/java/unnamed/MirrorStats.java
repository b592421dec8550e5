/*
 * Immutable snapshot of one mirroring session: every field is final and set once in the
 * constructor, which stores its arguments as given, without checks.
 */
package unnamed;

/**
 * Figures of a running mirroring session for the status card.
 */
public final class MirrorStats {
    public final String codec;
    public final int width;
    public final int height;
    /**
     * fps, bitrate and latencyMs are boxed, so they may be null; width, height and frames are
     * primitives and cannot be.
     */
    public final Double fps;
    public final Long bitrate;
    public final String sessionId;
    public final long frames;
    public final Integer latencyMs;

    public MirrorStats(String codec, int width, int height, Double fps, Long bitrate, String sessionId, long frames, Integer latencyMs) {
        this.codec = codec;
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.bitrate = bitrate;
        this.sessionId = sessionId;
        this.frames = frames;
        this.latencyMs = latencyMs;
    }
}
