package unnamed;

import android.view.View;

/**
 * Compose focus directions as the View focus directions sound effects are chosen by.
 */
public final class FocusDirections {
    private FocusDirections() {
    }

    /**
     * Next 1, Previous 2, Left 3, Right 4, Up 5, Down 6; Enter, Exit and others have no sound.
     */
    public static Integer toSoundDirection(int direction) {
        switch (direction) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }
}
