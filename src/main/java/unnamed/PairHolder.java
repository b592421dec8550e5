package unnamed;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

/**
 * Immutable pair of a MediaPeriodId and a StateUpdate.
 */
public final class PairHolder {

    public final MediaPeriodId first;
    public final StateUpdate second;

    public PairHolder(MediaPeriodId first, StateUpdate second) {
        this.first = first;
        this.second = second;
    }
}
