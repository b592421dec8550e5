/*
 * Adapts cast-protocol playback callbacks onto a PlayerController. When the controller's cast type
 * is DLNA, rate, seek and stop requests are dropped and playbackInfo returns a fixed empty array.
 * onPlay always switches the controller to AirPlay mode and starts the renderer. The other calls
 * read or drive the controller's shared renderer.
 */
package unnamed;

import com.jalrinor.castbay.protocol.VideoPlaybackListener;

import kotlin.collections.EmptyList;

public final class CastPlaybackListener implements VideoPlaybackListener {

    public final PlayerController player;

    public CastPlaybackListener(PlayerController player) {
        this.player = player;
    }

    @Override
    public void onRate(float multiplier) {
        PlayerController player = this.player;

        if (player.castType != CastSource.DLNA) {
            player.renderer.setRate(multiplier);
        }
    }

    @Override
    public double[] playbackInfo() {
        PlayerController player = this.player;
        if (player.castType == CastSource.DLNA) {

            return PlayerController.EMPTY_PLAYBACK_INFO;
        } else {

            Renderer renderer = player.renderer;
            PlaybackState state = renderer.state;
            // A zero duration triggers a state refresh, but the array below is still built from
            // state as read above.
            if (state.duration == 0.0) {
                renderer.refreshState();
            }

            // Layout: position, buffered position, rate, duration, then 1/0 flags for playing and
            // not playing, so a playing renderer yields [..., 1.0, 0.0].
            return new double[] {
                    state.position, state.bufferedPosition, state.rate,
                    state.duration,
                    state.playing ? 1.0 : 0.0,
                    !state.playing ? 1.0 : 0.0
            };
        }
    }

    @Override
    public void onPlay(final String url, final float position) {

        PlayerController player = this.player;

        // The cast type is set first so that later rate, seek and stop calls are no longer ignored
        // as DLNA. The idle task, the DLNA session and progress tracking are then cleared before
        // the renderer starts at the given position.
        player.castType = CastSource.AIRPLAY;

        player.handler.removeCallbacks(player.idleTask);
        player.dlnaSession.stop();
        player.progressTracker.reset();

        final Renderer renderer = player.renderer;
        renderer.play(
                url, position, null, EmptyList.INSTANCE,
                new PlayerTask(player, (byte) 0)
        );
    }

    @Override
    public void onSeek(float seconds) {
        PlayerController player = this.player;

        if (player.castType != CastSource.DLNA) {
            final Renderer renderer = player.renderer;
            // The seek is posted to the renderer's handler rather than run on the calling thread.
            renderer.handler.post(new UpdateTask(renderer, seconds, (byte) 2));
        }
    }

    @Override
    public void onStop() {
        PlayerController player = this.player;
        if (player.castType != CastSource.DLNA) {
            player.endPlayback(null);
        }
    }
}
