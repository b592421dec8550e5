/*
 * Declares conversions between dp, sp and pixel values, based on a density and a font scale.
 */
package unnamed;

public interface DensityConverter {
    float getDensity();

    float getFontScale();

    int roundToPx(float dp);

    long toDpSize(long size);

    float toPxFromSp(long sp);

    long toSpFromDp(float dp);

    float toDpFromPx(int px);

    float toDp(long sp);

    float toPxFromDp(float dp);

    long toPxSize(long size);

    float toSpFromPx(float px);
}
