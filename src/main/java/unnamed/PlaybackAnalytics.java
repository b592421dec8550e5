package unnamed;

import androidx.media3.common.Player;

/**
 * The player's analytics collector, with the period tracker its period queue feeds; Media3 keeps
 * both fields of its own collector private.
 */
public final class PlaybackAnalytics {
    public final PeriodTracker periodTracker;
    public Player player;

    public PlaybackAnalytics(PeriodTracker periodTracker) {
        this.periodTracker = periodTracker;
    }
}
