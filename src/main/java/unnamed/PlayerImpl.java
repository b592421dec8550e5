package unnamed;

import android.content.Context;

import androidx.media3.common.Format;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;

/**
 * What the Media3 copies use of ExoPlayerImpl (package-private): its context, analytics collector,
 * current audio (primary) and video (secondary) formats, the audio session id state, the internal
 * player and the play-when-ready update.
 */
public abstract class PlayerImpl {
    public final Context context;
    public final AnalyticsCollector analytics;
    public Format audioInputFormat;
    public Format videoInputFormat;
    public final BackgroundThreadStateHandler<Integer> sessionIdState;
    public final PlaybackWorker internalPlayer;

    protected PlayerImpl(Context context, AnalyticsCollector analytics, BackgroundThreadStateHandler<Integer> sessionIdState, PlaybackWorker internalPlayer) {
        this.context = context;
        this.analytics = analytics;
        this.sessionIdState = sessionIdState;
        this.internalPlayer = internalPlayer;
    }

    /** reason is a Player.PLAY_WHEN_READY_CHANGE_REASON_* value. */
    public abstract void updatePlayWhenReady(int reason, boolean playWhenReady);
}
