/*
 * Single-method interface that turns an Android InputEvent into an untyped Object.
 */
package unnamed;

import android.view.InputEvent;

public interface ResultConverter {
    Object convert(InputEvent event);
}
