/*
 * A restart lambda shared by three settings-section composables. Compose calls it with a composer
 * to recompose one section on its own, and it calls the section chosen by kind again with the
 * captured column scope, settings and view model.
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
 * Restarts a settings section: kind 0 tvSection, 1 displaySection, 2 videoSection.
 */
public final class SectionRestart implements Function2 {
    public final byte kind;
    public final ColumnScope scope;
    public final AppSettings settings;
    public final ReceiverViewModel model;
    public final int changed;

    public SectionRestart(ColumnScope scope, AppSettings settings, ReceiverViewModel model, int changed, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.settings = settings;
        this.model = model;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        // Setting bit 0 forces the restarted section to run instead of skipping, and
        // updateChangedFlags adjusts the captured flags for a fresh call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            SettingsScreenKt.tvSection(scope, settings, model, c, flags);
        } else if (kind == 1) {
            SettingsScreenKt.displaySection(scope, settings, model, c, flags);
        } else {
            SettingsScreenKt.videoSection(scope, settings, model, c, flags);
        }
        return Unit.INSTANCE;
    }
}
