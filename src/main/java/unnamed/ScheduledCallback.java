package unnamed;

/**
 * A callback fired when its scheduled time comes; ActionRunnable kind 7 fires it.
 */
public interface ScheduledCallback {
    void fire();
}
