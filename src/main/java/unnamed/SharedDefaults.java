/*
 * Registers the shared default config with ConfigRegistry when the class loads and exposes it.
 */
package unnamed;

public abstract class SharedDefaults {

    public static final DefaultConfig defaultInstance;

    static {
        DefaultConfigImpl impl = DefaultConfigImpl.INSTANCE;
        ConfigRegistry.register(3, impl);
        defaultInstance = impl;
    }
}
