package unnamed;

/**
 * A task held for later; ActionRunnable kind 0 performs it.
 */
public interface DeferredAction {
    void perform();
}
