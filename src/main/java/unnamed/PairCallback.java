/*
 * Function1 callbacks holding two captured objects whose types depend on kind. For kinds 2 and 4,
 * first is the view model and the value is stored through updateSettings. For any other kind,
 * first is a function, and its result for the value is put into the MutableState second.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two-value callbacks: kind 2 saves the password and turns password access on, kind 4 saves the
 * language and then runs onReset (which applies it), kind 3 is an editor's onValueChange that keeps
 * the filtered value.
 */
public final class PairCallback implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public PairCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 2: {
                String password = (String) value;
                ((ReceiverViewModel) first).updateSettings(o -> AppSettings.copy$default((AppSettings) o, null, false, null, null,
                        null, password, "password", false, false, false, null, false, null, false, null, 0x1FFFF & ~(64 | 128)));
                ((MutableState) second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 4: {
                String language = (String) value;
                ((ReceiverViewModel) first).updateSettings(o -> AppSettings.copy$default((AppSettings) o, null, false, null, null,
                        null, null, null, false, false, false, null, false, language, false, null, 0x1FFFF & ~8192));
                ((Function0) second).invoke();
                return Unit.INSTANCE;
            }
            default:
                ((MutableState) second).setValue(((Function1) first).invoke(value));
                return Unit.INSTANCE;
        }
    }
}
