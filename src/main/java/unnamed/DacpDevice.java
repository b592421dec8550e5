package unnamed;

/**
 * A sender's DACP id: 64 bits written in hexadecimal, so differently written ids can be compared.
 */
public final class DacpDevice {
    public final long value;

    public DacpDevice(long value) {
        this.value = value;
    }

    /**
     * Whether other is the DACP id with this value.
     */
    public static boolean matches(long value, Object other) {
        return other instanceof DacpDevice && ((DacpDevice) other).value == value;
    }
}
