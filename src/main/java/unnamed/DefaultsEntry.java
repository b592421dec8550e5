package unnamed;

/**
 * A default value of a setting.
 */
public final class DefaultsEntry {
    public final String value;

    public DefaultsEntry(String value) {
        this.value = value;
    }
}
