package unnamed;

/**
 * Marker of the receiver's built-in defaults.
 */
public final class ReceiverDefaults {
    public static final ReceiverDefaults INSTANCE = new ReceiverDefaults();

    private ReceiverDefaults() {
    }
}
