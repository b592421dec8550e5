/*
 * When Compose reruns the recompose scope, it calls SettingsScreenKt.spacer again with the flags
 * captured at the first call. Only the composer is taken from the arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restarts SettingsScreenKt.spacer (kind 6).
 */
public final class IntRestartLambda implements Function2 {
    public final byte kind;
    public final int changed;

    public IntRestartLambda(int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        // ORing in 1 sets the lowest changed bit before updateChangedFlags adjusts the flags, so
        // the restarted spacer recomposes instead of skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SettingsScreenKt.spacer(flags, c);
        return Unit.INSTANCE;
    }
}
