package unnamed;

/**
 * Compose's ContentCaptureEventType (package-private).
 */
public enum CaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
