/*
 * Holds the arguments of one toggleSetting call so that Compose can make that call again when its
 * scope is invalidated. invoke ignores the flags Compose passes and replays the saved ones.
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
 * Restarts SettingsScreenKt.toggleSetting with its arguments.
 */
public final class ToggleSettingRestart implements Function2 {
    public final String label;
    public final boolean checked;
    public final Modifier modifier;
    public final Function1 onCheckedChange;
    /**
     * The change flags of the original call, kept so that each restart passes them back instead of
     * the flags Compose hands to invoke.
     */
    public final int changed;

    public ToggleSettingRestart(String label, boolean checked, Modifier modifier, Function1 onCheckedChange, int changed) {
        this.label = label;
        this.checked = checked;
        this.modifier = modifier;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        // Setting bit 0 makes toggleSetting run its body rather than skip it, because a restart
        // only happens after its scope was invalidated.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SettingsScreenKt.toggleSetting(label, checked, modifier, onCheckedChange, c, flags);
        return Unit.INSTANCE;
    }
}
