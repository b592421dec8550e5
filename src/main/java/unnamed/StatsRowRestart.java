/*
 * Lets the Compose runtime run statsRow again with the label, value, header flag and flags of the
 * first call, when that call's recompose scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts statsRow.
 */
public final class StatsRowRestart implements Function2 {
    public final String label;
    public final String value;
    public final boolean header;
    public final int changed;
    public final int defaults;

    public StatsRowRestart(String label, String value, boolean header, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.header = header;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only changed gets the force bit and updateChangedFlags; defaults goes back unchanged, so
        // parameters left at their defaults stay defaulted on the rerun.
        CastScreensKt.statsRow(label, value, header, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
