package unnamed;

/**
 * The report upload as its dialog shows it: still sending, sent (the id the report server gave
 * it), or failed (why).
 */
public final class NetCheckState {
    public static final NetCheckState SENDING = new NetCheckState(null, null);
    public final String id;
    public final String failure;

    public NetCheckState(String id, String failure) {
        this.id = id;
        this.failure = failure;
    }
}
