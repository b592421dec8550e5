/*
 * Handles key events for the editor. Only a key-down of D-pad up or down is consumed: it marks the
 * editor unfocused and moves focus down or up through FocusMoves.moveFocus.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function1;

/**
 * The editor's D-pad keys: up and down leave the field for the control above or below.
 */
public final class KeyEventHandler implements Function1 {
    public final byte kind;
    public final FocusManager focusManager;
    public final MutableState fieldValue;
    public final MutableState focused;

    public KeyEventHandler(FocusManager focusManager, MutableState fieldValue, MutableState focused, byte kind) {
        this.kind = kind;
        this.focusManager = focusManager;
        this.fieldValue = fieldValue;
        this.focused = focused;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent key = FocusMoves.nativeKeyEvent(event);
        int code = key.getKeyCode();
        // Returning false leaves every other key, and every key-up including the D-pad ones, for
        // the text field and its parents.
        if (key.getAction() != KeyEvent.ACTION_DOWN || (code != KeyEvent.KEYCODE_DPAD_DOWN && code != KeyEvent.KEYCODE_DPAD_UP)) {
            return Boolean.FALSE;
        }
        // focused is cleared before the move, so readers of that state see the editor as
        // unfocused.
        focused.setValue(Boolean.FALSE);
        // true asks for a downward move and false for an upward one; the Boolean from moveFocus is
        // returned as the handled result.
        return FocusMoves.moveFocus(focusManager, code == KeyEvent.KEYCODE_DPAD_DOWN);
    }
}
