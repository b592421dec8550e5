/*
 * Restart lambda for the connecting screen: when Compose re-runs the scope, it calls
 * connectingScreen again with the stored changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts connectingScreen (kind 3).
 */
public final class ConnectingScreenRestart implements Function2 {
    public final int changed;
    public final byte kind;

    public ConnectingScreenRestart(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The incoming changed argument is ignored; bit 0 is set on the stored flags so that the
        // restarted call is forced to run.
        CastScreensKt.connectingScreen(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        return Unit.INSTANCE;
    }
}
