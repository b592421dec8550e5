/*
 * When Compose reruns this recompose scope, it calls CastScreensKt.infoRow again with the label
 * and value captured at the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts infoRow (kind 1).
 */
public final class InfoRowRestart implements Function2 {
    public final byte kind;
    public final int changed;
    public final String label;
    public final String value;

    public InfoRowRestart(byte kind, int changed, String label, String value) {
        this.kind = kind;
        this.changed = changed;
        this.label = label;
        this.value = value;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The incoming changedArg is ignored; the captured flags with bit 1 set go through
        // updateChangedFlags so the restarted call recomposes.
        CastScreensKt.infoRow(label, value, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
