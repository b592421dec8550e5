package unnamed;

/**
 * The one shared WindowInsetsDefaults, the companion-object shape of a Kotlin interface.
 */
public final class DefaultsHolder implements WindowInsetsDefaults {
    public static final DefaultsHolder INSTANCE = new DefaultsHolder();

    private DefaultsHolder() {
    }
}
