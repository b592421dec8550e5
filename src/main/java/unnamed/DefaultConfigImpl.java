package unnamed;

/**
 * The one DefaultConfig that SharedDefaults registers; it adds nothing to DefaultConfig.
 */
public final class DefaultConfigImpl extends DefaultConfig {
    public static final DefaultConfigImpl INSTANCE = new DefaultConfigImpl();

    private DefaultConfigImpl() {
    }
}
