package unnamed;

/**
 * Holds the text a FocusSoundEffectHandler of kind 1 shows as a label.
 */
public final class ContentHolder {
    public final String content;

    public ContentHolder(String content) {
        this.content = content;
    }
}
