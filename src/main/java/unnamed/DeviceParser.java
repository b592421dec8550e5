package unnamed;

/**
 * Reads DACP ids.
 */
public final class DeviceParser {
    private DeviceParser() {
    }

    /**
     * The DACP id written in id (hexadecimal, up to 16 digits), or null when it is none.
     */
    public static DacpDevice parse(String id) {
        try {
            return new DacpDevice(Long.parseUnsignedLong(id, 16));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
