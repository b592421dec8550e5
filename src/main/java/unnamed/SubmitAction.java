/*
 * Runs when the editor saves. Only when saving is allowed does it pass the current text to onDone,
 * hide the soft keyboard and drop the editing focus; otherwise it does nothing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The editor's save: hands the text to onDone when it can be saved and leaves editing.
 */
public final class SubmitAction implements Function0 {
    public final boolean canSave;
    public final Function1 onDone;
    public final SoftwareKeyboardController keyboard;
    public final MutableState fieldValue;
    public final MutableState focused;

    public SubmitAction(boolean canSave, Function1 onDone, SoftwareKeyboardController keyboard, MutableState fieldValue, MutableState focused) {
        this.canSave = canSave;
        this.onDone = onDone;
        this.keyboard = keyboard;
        this.fieldValue = fieldValue;
        this.focused = focused;
    }

    @Override
    public final Object invoke() {
        // When canSave is false, the text, keyboard and focus stay as they are, so the user can go
        // on editing.
        if (canSave) {
            // Only the plain text is passed on; the selection and any composing range in the
            // TextFieldValue are dropped.
            onDone.invoke(((TextFieldValue) fieldValue.getValue()).getText());
            // No keyboard controller may be available, so it is null-checked before hiding.
            if (keyboard != null) {
                keyboard.hide();
            }
            // The focus is cleared after onDone has taken the text.
            focused.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
