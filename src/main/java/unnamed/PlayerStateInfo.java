package unnamed;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

/**
 * The part of the player's playback info PeriodQueue reads; Media3's own is package-private.
 */
public final class PlayerStateInfo {
    public final MediaPeriodId periodId;

    public PlayerStateInfo(MediaPeriodId periodId) {
        this.periodId = periodId;
    }
}
