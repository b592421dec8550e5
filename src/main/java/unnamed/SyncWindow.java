/*
 * Immutable record of two long time bounds and an active flag, with no behavior.
 */
package unnamed;

public final class SyncWindow {
    public final boolean active;
    public final long endMillis;
    public final long startMillis;

    public SyncWindow(long startMillis, long endMillis, boolean active) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.active = active;
    }
}
