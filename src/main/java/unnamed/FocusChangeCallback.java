/*
 * Focus-change callback that copies whether the field is focused into a state, so any composable
 * reading that state recomposes when focus changes. kind is stored but does not change what it
 * does.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the editor's focused state.
 */
public final class FocusChangeCallback implements Function1 {
    public final byte kind;
    public final MutableState focused;

    public FocusChangeCallback(MutableState focused, byte kind) {
        this.kind = kind;
        this.focused = focused;
    }

    @Override
    public final Object invoke(Object state) {
        focused.setValue(((FocusState) state).isFocused());
        return Unit.INSTANCE;
    }
}
