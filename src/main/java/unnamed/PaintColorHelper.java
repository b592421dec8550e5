package unnamed;

import android.graphics.Paint;

public final class PaintColorHelper {
    public static final PaintColorHelper INSTANCE = new PaintColorHelper();

    /**
     * The color long is converted to a packed ARGB int before it is set.
     */
    public final void setColor(Paint paint, long color) {
        paint.setColor(ColorValues.toArgb(color));
    }

    /**
     * The low six bits of a color long hold the color space id. Ids below 16 are returned
     * unchanged, so 5 stays 5 and 16 becomes 17.
     */
    public final long normalizeColor(Paint paint) {
        long colorLong = paint.getColorLong();
        long colorSpaceId = 0x3fL & colorLong;
        if (colorSpaceId < 16L) {
            return colorLong;
        }
        // Color space ids from 16 on are shifted up by one; the color components stay as they are.
        return colorLong & ~0x3fL | colorSpaceId + 1L;
    }

    public final void setBlendMode(Paint paint, int blendMode) {
        paint.setBlendMode(ColorValues.toBlendMode(blendMode));
    }
}
