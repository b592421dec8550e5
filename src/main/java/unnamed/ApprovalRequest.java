package unnamed;

/**
 * A new sender waiting for the viewer to allow it.
 */
public final class ApprovalRequest {
    public final String senderId;
    public final String label;
    public final String protocol;
    public final boolean needsPin;

    public ApprovalRequest(String senderId, String label, String protocol, boolean needsPin) {
        this.senderId = senderId;
        this.label = label;
        this.protocol = protocol;
        this.needsPin = needsPin;
    }
}
