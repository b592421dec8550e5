package unnamed;

/**
 * One pass of a repeating refresh; ActionRunnable kind 13 runs it once.
 */
public interface RefreshJob {
    void runOnce();
}
