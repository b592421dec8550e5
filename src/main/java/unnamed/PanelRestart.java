/*
 * Builds the restart lambda that Compose calls to recompose a settings composable on its own,
 * calling it again with the stored model and call flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a settings composable with its model: kind 2 SettingsScreenKt.devicesSection, kind 10
 * SettingsScreenKt.settingsPanel.
 */
public final class PanelRestart implements Function2 {
    public final byte kind;
    public final ReceiverViewModel model;
    public final int changed;

    public PanelRestart(ReceiverViewModel model, int changed, byte kind) {
        this.kind = kind;
        this.model = model;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        // Or-ing in 1 sets the force bit, so the call runs even when the model is unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Any kind other than 2 restarts settingsPanel.
        if (kind == 2) {
            SettingsScreenKt.devicesSection(model, c, flags);
        } else {
            SettingsScreenKt.settingsPanel(model, c, flags);
        }
        return Unit.INSTANCE;
    }
}
