/*
 * Compose restart block for a screen with one callback. On each re-run it calls disconnectedScreen
 * for kind 0, or advertisingOnlyScreen for any other kind, with the saved onClick and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts the screen with one onClick: 0 disconnectedScreen, 1 advertisingOnlyScreen.
 */
public final class OneClickScreenRestart implements Function2 {
    public final Function0 onClick;
    public final int changed;
    public final byte kind;

    public OneClickScreenRestart(Function0 onClick, int changed, byte kind) {
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * changedArg is ignored. changed | 1 sets the forced-call bit before updateChangedFlags, so a
     * saved 0 goes in as 1.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 0) {
            CastScreensKt.disconnectedScreen(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            CastScreensKt.advertisingOnlyScreen(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
