package unnamed;

/**
 * Holds one runnable until ActionRunnable kind 11 runs it and clears the slot.
 */
public final class PendingRunnableHolder {
    public Runnable pending;
}
