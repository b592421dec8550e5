/*
 * Holds the arguments of one videoScreen call (view model, player, picture mode, awaiting-next
 * flag and modifier) so that Compose can make the call again when its scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts videoScreen.
 */
public final class VideoScreenRestart implements Function2 {
    public final ReceiverViewModel viewModel;
    public final Player player;
    public final String pictureMode;
    public final boolean awaitingNext;
    public final Modifier modifier;
    /**
     * The flags of the original call, replayed instead of the ones Compose passes to invoke.
     */
    public final int changed;

    public VideoScreenRestart(ReceiverViewModel viewModel, Player player, String pictureMode, boolean awaitingNext, Modifier modifier, int changed) {
        this.viewModel = viewModel;
        this.player = player;
        this.pictureMode = pictureMode;
        this.awaitingNext = awaitingNext;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set so that the restarted videoScreen runs its body instead of skipping it.
        CastScreensKt.videoScreen(viewModel, player, pictureMode, awaitingNext, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
