package unnamed;

/**
 * Placeholder, replaced by the DLNA registry on merge.
 */
public final class SubscriptionRegistry {
    public volatile boolean running;

    public void checkEvents() throws Exception {
    }
}
