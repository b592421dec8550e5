package unnamed;

/**
 * A sender the TV knows: its id, the name shown, its protocol and whether it may cast.
 */
public final class SenderRecord {
    public final String id;
    public final String label;
    public final String protocol;
    public final boolean allowed;

    public SenderRecord(String id, String label, String protocol, boolean allowed) {
        this.id = id;
        this.label = label;
        this.protocol = protocol;
        this.allowed = allowed;
    }
}
