package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Finds an activity's window bounds on this platform level (the window library's bounds helper,
 * which that library keeps to itself).
 */
public interface WindowBoundsHelper {
    String TAG = "BoundsHelper";

    Rect getSystemBarBounds(Activity activity);
}
