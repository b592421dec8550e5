package unnamed;

/**
 * The picture a status card shows: the cover art of what plays, as encoded image bytes.
 */
public final class CardIcon {
    public final byte[] image;

    public CardIcon(byte[] image) {
        this.image = image;
    }
}
