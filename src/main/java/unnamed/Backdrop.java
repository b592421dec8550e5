package unnamed;

import android.graphics.Bitmap;

/**
 * The now-playing backdrop: the blurred cover and how dark a veil goes over it.
 */
public final class Backdrop {
    public final Bitmap bitmap;
    public final float veil;

    public Backdrop(Bitmap bitmap, float veil) {
        this.bitmap = bitmap;
        this.veil = veil;
    }
}
