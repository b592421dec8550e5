/*
 * A composable lambda of two arguments whose behaviour is chosen by kind. Kind 19 calls
 * passwordField again with the saved password and callback. Any other kind renders the trailing
 * content with the current text of a TextFieldValue state. Each constructor fills first and second
 * for one of these two uses.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 18 is the editor's supporting text (the trailing renderer given the field's text), kind 19
 * restarts SettingsScreenKt.passwordField.
 */
public final class DualLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final int changed;

    public DualLambda(byte kind, int changed, String password, Function1 onPasswordChange) {
        this.kind = kind;
        this.changed = changed;
        this.first = password;
        this.second = onPasswordChange;
    }

    public DualLambda(Function3 trailing, MutableState fieldValue, byte kind) {
        this.kind = kind;
        this.changed = 0;
        this.first = trailing;
        this.second = fieldValue;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        if (kind == 19) {
            // changed | 1 forces the restart to recompose. The composer's own flag argument is not
            // used on this path.
            SettingsScreenKt.passwordField((String) first, (Function1) second, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedArg;
        // Skips when the flags mark the inputs as unchanged (low two bits equal 2) and the
        // composer allows skipping. Otherwise it reads the text state, so a text change recomposes
        // this content.
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            ((Function3) first).invoke(((TextFieldValue) ((MutableState) second).getValue()).getText(), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
