package unnamed;

/**
 * ActionRunnable kind 16 calls update(false) on it.
 */
public interface RefreshController {
    void update(boolean force);
}
