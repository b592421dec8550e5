package unnamed;

/**
 * A sender paired with this receiver: its public key, device id and name.
 */
public final class DeviceInfo {
    public final String publicKey;
    public final String id;
    public final String name;

    public DeviceInfo(String publicKey, String id, String name) {
        this.publicKey = publicKey;
        this.id = id;
        this.name = name;
    }
}
