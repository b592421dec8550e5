/*
 * Immutable record of one buffered content-capture event: the semantics node id, its timestamp,
 * whether the node appeared or disappeared, and the view structure that describes it.
 */
package unnamed;

import androidx.compose.ui.platform.coreshims.ViewStructureCompat;

/**
 * A buffered content-capture event (Compose's ContentCaptureEvent, package-private).
 */
public final class CaptureEvent {
    public final int id;
    public final long timestamp;
    public final CaptureEventType type;
    public final ViewStructureCompat structure;

    public CaptureEvent(int id, long timestamp, CaptureEventType type, ViewStructureCompat structure) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structure = structure;
    }
}
