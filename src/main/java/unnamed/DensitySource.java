package unnamed;

import android.content.Context;

/**
 * The display density of a context (the window library's density helper, which that library keeps
 * to itself).
 */
public interface DensitySource {
    float getDensity(Context context);
}
