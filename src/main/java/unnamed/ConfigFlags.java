/*
 * Immutable holder of a ConfigParams with animated and enabled flags fixed at construction.
 */
package unnamed;

public final class ConfigFlags {

    public final ConfigParams params;
    public final boolean isAnimated;
    public final boolean isEnabled;

    public ConfigFlags(ConfigParams params, boolean animated, boolean enabled) {
        this.params = params;
        this.isAnimated = animated;
        this.isEnabled = enabled;
    }
}
