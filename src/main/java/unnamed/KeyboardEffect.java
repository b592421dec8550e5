/*
 * Coroutine effect body that reads focused once per run. It shows the soft keyboard if focused is
 * true and hides it if false. It does nothing when no keyboard controller is present.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Shows the soft keyboard while the editor is focused and hides it when focus leaves.
 */
public final class KeyboardEffect implements Function2 {
    public final byte kind;
    public final SoftwareKeyboardController keyboard;
    public final MutableState focused;

    public KeyboardEffect(SoftwareKeyboardController keyboard, MutableState focused, Continuation continuation, byte kind) {
        this.kind = kind;
        this.keyboard = keyboard;
        this.focused = focused;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The controller can be null, and then both show and hide are skipped.
        if (keyboard != null) {
            // focused must hold a Boolean; the cast unboxes it.
            if ((Boolean) focused.getValue()) {
                keyboard.show();
            } else {
                keyboard.hide();
            }
        }
        return Unit.INSTANCE;
    }
}
