package unnamed;

import android.os.SystemClock;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * The player's analytics collector, with the period tracker its period queue feeds; Media3 keeps
 * both fields of its own collector private.
 */
public final class PlaybackAnalytics {
    public final PeriodTracker periodTracker;
    public Player player;
    public ListenerSet<AnalyticsListener> listeners;

    public PlaybackAnalytics(PeriodTracker periodTracker) {
        this.periodTracker = periodTracker;
    }

    /** An event time for the player's current position in its current timeline. */
    public AnalyticsListener.EventTime currentEventTime() {
        Player player = this.player;
        Timeline timeline = player.getCurrentTimeline();
        int windowIndex = player.getCurrentMediaItemIndex();
        MediaSource.MediaPeriodId periodId = timeline.isEmpty() ? null : (MediaSource.MediaPeriodId) periodTracker.currentPlayerMediaPeriod;
        long positionMs = player.getContentPosition();
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), timeline, windowIndex, periodId,
                positionMs, timeline, windowIndex, periodId, positionMs, player.getTotalBufferedDuration());
    }

    public void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        listeners.sendEvent(eventFlag, event);
    }
}
