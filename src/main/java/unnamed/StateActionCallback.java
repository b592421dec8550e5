package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 3 clears the app's log and the log shown (state); kind 4 closes the report dialog.
 */
public final class StateActionCallback implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateActionCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 3) {
            AppLog.INSTANCE.clear();
            state.setValue(AppLog.INSTANCE.lines());
        } else {
            state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
