/*
 * Holds the arguments of one actionButton call so Compose can run that call again on
 * recomposition. invoke repeats CastScreensKt.actionButton with the saved label, modifier, flags
 * and click handler, using the composer the runtime passes in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts actionButton.
 */
public final class ActionButtonRestart implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final boolean primary;
    public final boolean emphasized;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ActionButtonRestart(String label, Modifier modifier, boolean primary, boolean emphasized, Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.modifier = modifier;
        this.primary = primary;
        this.emphasized = emphasized;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 0 of the saved changed bits marks the rerun as forced before
        // updateChangedFlags adjusts them; defaults passes through unchanged.
        CastScreensKt.actionButton(label, modifier, primary, emphasized, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
