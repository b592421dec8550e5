package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;

/**
 * The player state that the renderer event copies read and write: its analytics collector and the
 * current audio (primary) and video (secondary) formats. Media3 keeps its player class
 * package-private.
 */
public final class PlayerImpl {
    public final AnalyticsCollector analytics;
    public Format primarySessionInfo;
    public Format secondarySessionInfo;

    public PlayerImpl(AnalyticsCollector analytics) {
        this.analytics = analytics;
    }
}
