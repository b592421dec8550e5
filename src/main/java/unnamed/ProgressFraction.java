/*
 * Gives the progress bar's fill as a float: position over the track's duration.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The progress bar's fraction: position over the track's duration.
 */
public final class ProgressFraction implements Function0 {
    public final double position;
    public final TrackInfo track;

    public ProgressFraction(double position, TrackInfo track) {
        this.position = position;
        this.track = track;
    }

    @Override
    public Object invoke() {
        // For example, 30 over 120 gives 0.25; a duration of zero or less gives 0 instead of
        // dividing.
        return (float) (track.duration > 0.0 ? position / track.duration : 0.0);
    }
}
