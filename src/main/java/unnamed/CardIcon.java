package unnamed;

/**
 * The audio part of a status card: the cover art of what plays (encoded image bytes), and the
 * audio's codec, sample rate, channels, bit depth, bitrate and a further detail where known (0 or
 * null where not).
 */
public final class CardIcon {
    public final byte[] image;
    public final String codec;
    public final int sampleRate;
    public final int channels;
    public final int bitDepth;
    public final Long bitrate;
    public final String detail;

    public CardIcon(byte[] image) {
        this(image, "", 0, 0, 0, null, null);
    }

    public CardIcon(byte[] image, String codec, int sampleRate, int channels, int bitDepth, Long bitrate, String detail) {
        this.image = image;
        this.codec = codec;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitDepth = bitDepth;
        this.bitrate = bitrate;
        this.detail = detail;
    }
}
