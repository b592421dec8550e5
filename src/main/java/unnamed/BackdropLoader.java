package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Loader (kind 8): the backdrop of the cover art, decoded off the main thread: the cover scaled
 * down to a few pixels and back up, which blurs it, and a veil the darker the brighter the cover.
 * Null without artwork or when it doesn't decode.
 */
public final class BackdropLoader implements Function2 {
    public final byte[] artwork;
    public final byte kind;

    public BackdropLoader(byte[] artwork, Continuation continuation, byte kind) {
        this.artwork = artwork;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Effects.io(() -> {
            Bitmap cover = artwork == null ? null : BitmapFactory.decodeByteArray(artwork, 0, artwork.length);
            if (cover == null) {
                return null;
            }
            Bitmap small = Bitmap.createScaledBitmap(cover, 16, 16, true);
            long sum = 0;
            for (int y = 0; y < 16; y++) {
                for (int x = 0; x < 16; x++) {
                    int pixel = small.getPixel(x, y);
                    sum += ((pixel >> 16) & 0xff) + ((pixel >> 8) & 0xff) + (pixel & 0xff);
                }
            }
            float brightness = sum / (256.0f * 3 * 255);
            return new Backdrop(Bitmap.createScaledBitmap(small, 256, 256, true), 0.45f + 0.35f * brightness);
        }, (Continuation) continuation);
    }
}
