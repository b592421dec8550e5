/*
 * Function2 that captures the arguments of a CastScreensKt.playbackControls call and repeats that
 * call with the Composer it is invoked with, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewInvoker implements Function2 {
    public final int changedFlags;
    public final Modifier modifier;
    public final boolean playing;
    public final Function1 onRemoteControl;
    public final Function1 onSkip;
    public final boolean trackButtons;

    /**
     * playButtonModifier is stored as modifier; all values are kept exactly as given, and none are
     * checked.
     */
    public ViewInvoker(boolean playing, Function1 onRemoteControl, Function1 onSkip, boolean trackButtons, Modifier playButtonModifier, int changed) {
        this.playing = playing;
        this.onRemoteControl = onRemoteControl;
        this.onSkip = onSkip;
        this.trackButtons = trackButtons;
        this.modifier = playButtonModifier;
        this.changedFlags = changed;
    }

    /**
     * Only the first argument is used, and it must be a Composer. Bit 1 is set in changedFlags
     * before updateChangedFlags is applied.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments go out in constructor order, followed by the composer and the adjusted flags.
        CastScreensKt.playbackControls(this.playing, this.onRemoteControl, this.onSkip, this.trackButtons, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
