package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.jalrinor.castbay.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The media menu over a media screen: close; for video, play or pause the player; stats on or off;
 * for video and mirroring the next picture mode (Fit, Fill, Stretch); stop the stream.
 */
public final class MediaMenu {
    private MediaMenu() {
    }

    public static void menu(ReceiverViewModel viewModel, boolean notAudio, ExoPlayer player, Function0 onClose,
            Modifier modifier, Composer composer, int changed) {
        AppSettings settings = (AppSettings) SnapshotStateKt.collectAsState(viewModel.settings, null, composer, 0, 1).getValue();
        Function3 buttons = (scope, c, flags) -> {
            Composer rowComposer = (Composer) c;
            button(rowComposer, R.string.menu_close, true, onClose);
            if (player != null) {
                boolean playing = PlayerCalls.get(player, player::getPlayWhenReady);
                button(rowComposer, playing ? R.string.music_pause : R.string.music_play, false, () -> {
                    PlayerCalls.post(player, () -> player.setPlayWhenReady(!player.getPlayWhenReady()));
                    return Unit.INSTANCE;
                });
            }
            button(rowComposer, R.string.menu_stats, false, () -> {
                viewModel.updateSettings(old -> AppSettings.copy$default((AppSettings) old, null, false, null, null, null,
                        null, null, false, false, !((AppSettings) old).showStats, null, false, null, false, null, 0x1fbfe));
                return Unit.INSTANCE;
            });
            if (notAudio) {
                String label = StringResources_androidKt.stringResource(R.string.menu_picture_mode,
                        new Object[]{settings.pictureMode}, rowComposer, 0);
                CastScreensKt.actionButton(label, null, false, false, () -> {
                    viewModel.updateSettings(new ComposeActionRunner(AppSettings.pictureOptions, (byte) 11));
                    return Unit.INSTANCE;
                }, rowComposer, 0, 14);
            }
            button(rowComposer, R.string.menu_stop, false, () -> {
                onClose.invoke();
                viewModel.airPlayManager.endPlayback(null);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        RowKt.Row(Builders.padding(UiHelpers.background(ClipKt.clip(modifier, Shapes.rounded(16.0F)), Colors.withAlpha(0.85F, Palette.black),
                RectangleShapeKt.getRectangleShape()), 20.0F, 16.0F), SpacedArrangement.spacedBy(12.0F),
                Alignment.Companion.getCenterVertically(),
                (Function3) ComposableLambdaKt.rememberComposableLambda(1784150208, true, buttons, composer, 54), composer, 3072, 0);
    }

    private static void button(Composer composer, int label, boolean primary, Function0 onClick) {
        // The menu's first button (Close) takes the focus when the menu opens, as on the other
        // one-choice screens; the media screen takes it back when the menu closes.
        CastScreensKt.actionButton(StringResources_androidKt.stringResource(label, composer, 0),
                primary ? CastScreensKt.initialFocusModifier(composer) : null, primary, false, onClick, composer, 0, primary ? 8 : 10);
    }
}
