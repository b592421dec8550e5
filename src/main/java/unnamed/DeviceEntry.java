package unnamed;

/**
 * A paired sender as the settings list it: its key, name and whether it is allowed.
 */
public final class DeviceEntry {
    public final String publicKey;
    public final String name;
    public final Boolean enabled;

    public DeviceEntry(String publicKey, String name, Boolean enabled) {
        this.publicKey = publicKey;
        this.name = name;
        this.enabled = enabled;
    }
}
