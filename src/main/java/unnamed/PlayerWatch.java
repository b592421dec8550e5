package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

import kotlin.jvm.functions.Function1;

/**
 * Disposable effect (kind 0): paused follows the player (paused while it isn't set to play), and
 * videoSize the size of its picture, for as long as the video screen shows. The player tells it on
 * its own thread.
 */
public final class PlayerWatch implements Function1 {
    public final Player player;
    public final MutableState paused;
    public final MutableState videoSize;
    public final byte kind;

    public PlayerWatch(Player player, MutableState paused, MutableState videoSize, byte kind) {
        this.player = player;
        this.paused = paused;
        this.videoSize = videoSize;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (player == null) {
            return (DisposableEffectResult) () -> { };
        }
        Player.Listener listener = new Player.Listener() {
            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                paused.setValue(!playWhenReady);
            }

            @Override
            public void onVideoSizeChanged(VideoSize size) {
                videoSize.setValue(size);
            }
        };
        PlayerCalls.post(player, () -> {
            player.addListener(listener);
            videoSize.setValue(player.getVideoSize());
        });
        return (DisposableEffectResult) () -> PlayerCalls.post(player, () -> player.removeListener(listener));
    }
}
