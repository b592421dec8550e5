package unnamed;

/**
 * The app's palette, as packed Compose colour values.
 */
public final class Colors {
    /** White: the media icons are drawn on dark buttons. */
    public static final long iconColor = ej.c(0xFFFFFFFFL);

    private Colors() {
    }
}
