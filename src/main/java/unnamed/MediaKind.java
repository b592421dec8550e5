package unnamed;

/**
 * Which full-screen layout a streaming session gets. The screen's branches rely on this order.
 */
public enum MediaKind {
    VIDEO,
    AUDIO,
    MIRRORING
}
