package unnamed;

/**
 * The receiver's name when none is set.
 */
public final class DeviceDefaults {
    public static final DefaultsEntry FALLBACK = new DefaultsEntry("CastBay");

    private DeviceDefaults() {
    }
}
