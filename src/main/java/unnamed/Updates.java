package unnamed;

/**
 * Update state: no update is known.
 */
public final class Updates {
    public static final Updates NONE = new Updates();

    private Updates() {
    }
}
