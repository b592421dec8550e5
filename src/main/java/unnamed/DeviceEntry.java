package unnamed;

/**
 * A sender as the settings list it: its id, name, protocol and whether it is allowed (null while
 * it waits for a choice).
 */
public final class DeviceEntry {
    public final String id;
    public final String name;
    public final String protocol;
    public final Boolean enabled;

    public DeviceEntry(String id, String name, String protocol, Boolean enabled) {
        this.id = id;
        this.name = name;
        this.protocol = protocol;
        this.enabled = enabled;
    }
}
