package unnamed;

/**
 * Where the AirPlay session stands: active while it runs, paused by the sender, closed once over.
 */
public final class SessionFlags {
    public volatile boolean closed;
    public volatile boolean active;
    public volatile boolean paused;
}
