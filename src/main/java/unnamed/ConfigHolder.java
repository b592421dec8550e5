/*
 * Holds one AppSettings reference that callers can read or replace.
 */
package unnamed;

public final class ConfigHolder {
    public AppSettings config;

    public ConfigHolder(AppSettings config) {
        this.config = config;
    }
}
