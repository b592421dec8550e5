package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Setters of one state: 8 and 11 whether a control has the focus, 9 and 10 the slider's drag
 * position, 12 the media menu's layout coordinates.
 */
public final class StateSetter implements Function1 {
    public final MutableState state;
    public final byte kind;

    public StateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        if (kind == 8 || kind == 11) {
            state.setValue(((FocusState) obj).isFocused());
        } else {
            state.setValue(obj);
        }
        return Unit.INSTANCE;
    }
}
