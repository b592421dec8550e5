package unnamed;

/**
 * Counts the time since the playback state was last refreshed. ActionRunnable kind 15 checks it:
 * after 5 minutes it asks the session's owner for a refresh and starts counting again.
 */
public final class PlaybackWatchdog {
    public long elapsedSinceReset;
    public final Session session;

    public PlaybackWatchdog(Session session) {
        this.session = session;
    }

    /** The watched session and the state that owns it. */
    public static final class Session {
        public final Owner owner;

        public Session(Owner owner) {
            this.owner = owner;
        }
    }

    /** Playback state that can be asked to refresh itself on its next update. */
    public static final class Owner {
        public volatile boolean refreshRequested;
    }
}
