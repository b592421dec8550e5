package unnamed;

/**
 * A render put off to a later turn; ActionRunnable kind 23 runs it.
 */
public interface DeferredRender {
    void render();
}
