package unnamed;

public final class ConfigHolder {
    /**
     * Not final, so the settings can be replaced after construction.
     */
    public Settings config;

    public ConfigHolder(Settings config) {
        this.config = config;
    }
}
