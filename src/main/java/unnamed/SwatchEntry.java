package unnamed;

/**
 * A colour bar's entry: the colour (a packed Compose Color) it is filled with.
 */
public final class SwatchEntry {
    public final long color;

    public SwatchEntry(long color) {
        this.color = color;
    }
}
