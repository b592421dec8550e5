/*
 * Holds what a session screen was composed with. When invoked with a composer, it composes that
 * screen again with the same view model and session.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a session screen: 0 connectedScreen, 1 streamingScreen.
 */
public final class SessionScreenRestart implements Function2 {
    public final ReceiverViewModel viewModel;
    public final StreamInfo session;
    public final int changed;
    public final byte kind;

    public SessionScreenRestart(ReceiverViewModel viewModel, StreamInfo session, int changed, byte kind) {
        this.viewModel = viewModel;
        this.session = session;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Kind 0 gives connectedScreen and every other kind gives streamingScreen. The changed
        // argument is ignored: the captured changed flags, with their lowest bit set, go through
        // updateChangedFlags instead.
        if (kind == 0) {
            CastScreensKt.connectedScreen(viewModel, session, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            CastScreensKt.streamingScreen(viewModel, session, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
