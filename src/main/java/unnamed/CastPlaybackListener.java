package unnamed;

import com.jalrinor.castbay.protocol.VideoPlaybackListener;

import kotlin.collections.EmptyList;

/**
 * Forwards cast playback commands to the player's renderer. Rate, seek, stop and state queries are
 * ignored while the controller is in DLNA mode.
 */
public final class CastPlaybackListener implements VideoPlaybackListener {

    public final PlayerController player;

    public CastPlaybackListener(PlayerController player) {
        this.player = player;
    }

    @Override
    public void onRate(float multiplier) {
        PlayerController p = this.player;

        if (p.castType != CastSource.DLNA) {
            p.renderer.setRate(multiplier);
        }
    }

    @Override
    public double[] playbackInfo() {
        PlayerController p = this.player;
        if (p.castType == CastSource.DLNA) {

            // In DLNA mode no renderer state is reported, and the shared constant is returned
            // instead of a new array.
            return PlayerController.EMPTY_PLAYBACK_INFO;
        } else {

            Renderer renderer = p.renderer;
            PlaybackState s   = renderer.state;
            // A zero duration triggers a state refresh, but the array below is still built from s
            // as read above.
            if (s.duration == 0.0) {
                renderer.refreshState();
            }

            // The layout is position, buffered position, rate, duration, then playing and paused
            // flags as 1.0/0.0. Exactly one of the last two is always 1.0.
            return new double[] {
                    s.position, s.bufferedPosition, s.rate,
                    s.duration,
                    s.playing ? 1.0 : 0.0,
                    !s.playing ? 1.0 : 0.0
            };
        }
    }

    @Override
    public void onPlay(final String url, final float position) {

        PlayerController p = this.player;

        // The mode is switched first, so later onRate, onSeek and onStop calls reach the renderer
        // instead of being ignored.
        p.castType = CastSource.AIRPLAY;

        // The pending task is cancelled and the DLNA session stopped before the new URL starts, so
        // the two outputs never run together.
        p.handler.removeCallbacks(p.idleTask);
        p.dlnaSession.stop();
        p.progressTracker.reset();

        final Renderer renderer = p.renderer;
        renderer.play(
                url, position, null, EmptyList.INSTANCE,
                new PlayerTask(p, (byte) 0)
        );
    }

    @Override
    public void onSeek(float seconds) {
        PlayerController p = this.player;

        if (p.castType != CastSource.DLNA) {
            final Renderer renderer = p.renderer;
            renderer.handler.post(new UpdateTask(renderer, seconds, (byte) 2));
        }
    }

    @Override
    public void onStop() {
        PlayerController p = this.player;
        if (p.castType != CastSource.DLNA) {
            p.endPlayback(null);
        }
    }
}
