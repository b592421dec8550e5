/*
 * Restart lambda for errorScreen. It stores the message, the click action and the changed flags of
 * the first call so that the recompose scope can run it again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts errorScreen (kind 0).
 */
public final class ErrorScreenRestart implements Function2 {
    public final String message;
    public final Function0 onClick;
    public final int changed;
    public final byte kind;

    public ErrorScreenRestart(String message, Function0 onClick, int changed, byte kind) {
        this.message = message;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Uses the composer given on restart. changed | 1 makes errorScreen recompose rather than
        // skip, and the second argument is ignored.
        CastScreensKt.errorScreen(message, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
