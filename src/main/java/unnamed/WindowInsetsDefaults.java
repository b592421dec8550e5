package unnamed;

/**
 * Gives implementers the shared DefaultsHolder instance as DEFAULT.
 */
public interface WindowInsetsDefaults {
    DefaultsHolder DEFAULT = DefaultsHolder.INSTANCE;
}
