package unnamed;

/**
 * Throws for the library copies, kept out of line the way the compiler keeps them.
 */
public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
