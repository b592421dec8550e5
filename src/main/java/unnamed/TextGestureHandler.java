/*
 * Exposes the field state, the current value and selection updates of a text field selection
 * manager, for gesture handling.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.text.input.TextFieldValue;

/**
 * What ComposeActionRunner kind 19 uses of TextFieldSelectionManager, whose updateSelection is
 * private.
 */
public abstract class TextGestureHandler {
    public LegacyTextFieldState fieldState;

    public abstract TextFieldValue currentValue();

    /**
     * It returns the new selection as a packed long.
     */
    public abstract long updateSelection(TextFieldValue value, long position, boolean isStartHandle, SelectionAdjustment adjustment);
}
