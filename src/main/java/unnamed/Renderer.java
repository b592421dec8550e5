package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Objects;

/**
 * Plays media URLs for DLNA and AirPlay video on Media3's ExoPlayer, which runs on the renderer's
 * own handler thread. state and status() are snapshots that any thread may read.
 */
public final class Renderer implements Player.Listener, Runnable {
    public final Handler handler;
    public final ExoPlayer player;
    public volatile float volume = 1.0f;
    public volatile PlaybackState state = new PlaybackState(0.0, 0.0, 1.0, 0.0, false);
    public volatile TransportStatus lastStatus = new TransportStatus(false, false, false, 0.0, 0.0, false, null);
    private Callback callback;

    public Renderer(Context context) {
        HandlerThread thread = new HandlerThread("CastBay-renderer");
        thread.start();
        this.handler = new Handler(thread.getLooper());
        this.player = new ExoPlayer.Builder(context).setLooper(thread.getLooper()).build();
        handler.post(() -> player.addListener(this));
    }

    /**
     * Starts url at startSeconds. format is the MIME type when the sender gave one; callback hears
     * of every change of the playback's status, from the renderer's thread.
     */
    public final void play(String url, float startSeconds, String format, Object options, Callback callback) {
        handler.post(() -> {
            this.callback = callback;
            player.setMediaItem(new MediaItem.Builder().setUri(url).setMimeType(format).build(), (long) (startSeconds * 1000));
            player.setVolume(volume);
            player.setPlaybackParameters(PlaybackParameters.DEFAULT);
            player.setPlayWhenReady(true);
            player.prepare();
            refresh();
        });
    }

    /**
     * Rate 0 pauses; any other rate plays at that speed.
     */
    public final void setRate(float rate) {
        handler.post(() -> {
            if (rate == 0.0f) {
                player.setPlayWhenReady(false);
            } else {
                player.setPlaybackParameters(new PlaybackParameters(rate));
                player.setPlayWhenReady(true);
            }
            refresh();
        });
    }

    public final void stop() {
        handler.post(() -> {
            callback = null;
            player.stop();
            player.clearMediaItems();
            refresh();
        });
    }

    public final void refreshState() {
        handler.post(this::refresh);
    }

    public final TransportStatus status() {
        return lastStatus;
    }

    public final PlaybackSnapshot snapshot() {
        TransportStatus status = lastStatus;
        PlaybackState playback = state;
        return new PlaybackSnapshot(status.playing, status.buffering, playback.rate, playback.position);
    }

    /**
     * Reads the player on its thread into state and status, and tells the callback when the status
     * changed. Repeats every half second while something is loaded, so positions stay current.
     */
    private void refresh() {
        handler.removeCallbacks(this);
        int playbackState = player.getPlaybackState();
        long duration = player.getDuration();
        double seconds = duration > 0 ? duration / 1000.0 : 0.0;
        double position = player.getCurrentPosition() / 1000.0;
        PlaybackException error = player.getPlayerError();
        state = new PlaybackState(position, player.getBufferedPosition() / 1000.0,
                player.getPlayWhenReady() ? player.getPlaybackParameters().speed : 0.0, seconds, player.isPlaying());
        boolean loaded = playbackState == Player.STATE_READY || playbackState == Player.STATE_BUFFERING && seconds > 0;
        TransportStatus status = new TransportStatus(loaded, playbackState == Player.STATE_BUFFERING, player.isPlaying(),
                position, seconds, playbackState == Player.STATE_ENDED, error != null ? error.getMessage() : null);
        TransportStatus previous = lastStatus;
        lastStatus = status;
        Callback listener = callback;
        if (listener != null && (previous.loaded != status.loaded || previous.playing != status.playing
                || previous.buffering != status.buffering || previous.ended != status.ended
                || !Objects.equals(previous.error, status.error))) {
            listener.invoke(status);
        }
        if (playbackState == Player.STATE_READY || playbackState == Player.STATE_BUFFERING) {
            handler.postDelayed(this, 500);
        }
    }

    @Override
    public void run() {
        refresh();
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        refresh();
    }
}
