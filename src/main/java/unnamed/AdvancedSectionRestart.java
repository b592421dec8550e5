/*
 * Captures one call of SettingsScreenKt.advancedSection so Compose can run it again when its scope
 * recomposes. invoke passes the saved column scope, settings, view model, focus requester and
 * reset callback back unchanged, with the composer the runtime supplies.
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
 * Restarts SettingsScreenKt.advancedSection with its arguments.
 */
public final class AdvancedSectionRestart implements Function2 {
    public final byte kind;
    public final ColumnScope scope;
    public final AppSettings settings;
    public final ReceiverViewModel model;
    public final FocusRequester languageHolder;
    public final Function0 onReset;
    public final int changed;

    /**
     * The constructor takes kind last but stores it first; the order of the other arguments
     * matches advancedSection's own parameters.
     */
    public AdvancedSectionRestart(ColumnScope scope, AppSettings settings, ReceiverViewModel model, FocusRequester languageHolder, Function0 onReset, int changed, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.settings = settings;
        this.model = model;
        this.languageHolder = languageHolder;
        this.onReset = onReset;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        // OR-ing in bit 0 forces the section to run instead of skipping, for example turning
        // changed 6 into 7, and updateChangedFlags then adjusts the per-argument bits.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SettingsScreenKt.advancedSection(scope, settings, model, languageHolder, onReset, c, flags);
        return Unit.INSTANCE;
    }
}
