/*
 * A Compose lambda that, when invoked with a composer, calls ComposableCalls.invokeScope with the
 * stored scope, handler and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScopedInvoker extends Lambda implements Function2 {

    public final ComposerScope scope;
    public final Function0 handler;
    public final int flags;

    public ScopedInvoker(ComposerScope scope, Function0 handler, int flags) {
        super(2);
        this.scope = scope;
        this.handler = handler;
        this.flags = flags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The incoming changed value is ignored; the stored flags, with bit 0 set, go through
        // updateChangedFlags instead.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ComposableCalls.invokeScope(scope, handler, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
