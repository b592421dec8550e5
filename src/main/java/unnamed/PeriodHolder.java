package unnamed;

import androidx.media3.common.C;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectorResult;

/**
 * One entry of PeriodQueue: a media period with its info and renderer offset, linked through next.
 * Media3 keeps its own holder package-private.
 */
public final class PeriodHolder {
    public final MediaPeriod mediaPeriod;
    public final Object uid;
    public final SourceList mediaSourceList;
    public PeriodHolder next;
    public PeriodInfo info;
    public long rendererOffset;
    public boolean prepared;
    public TrackSelectorResult trackSelectorResult;

    public PeriodHolder(MediaPeriod mediaPeriod, Object uid, PeriodInfo info, long rendererOffset, SourceList mediaSourceList) {
        this.mediaPeriod = mediaPeriod;
        this.uid = uid;
        this.info = info;
        this.rendererOffset = rendererOffset;
        this.mediaSourceList = mediaSourceList;
    }

    /**
     * Prepared and buffered to the end of its source.
     */
    public boolean isFullyBuffered() {
        return prepared && mediaPeriod.getBufferedPositionUs() == C.TIME_END_OF_SOURCE;
    }

    public void release() {
        disable();
        mediaSourceList.releasePeriod(mediaPeriod);
    }

    public void disable() {
        if (trackSelectorResult != null) {
            for (ExoTrackSelection selection : trackSelectorResult.selections) {
                if (selection != null) {
                    selection.disable();
                }
            }
        }
    }

    /**
     * Enables the selections again once the holder is the loading end of the queue.
     */
    public void updateTrackSelection() {
        if (next == null && trackSelectorResult != null) {
            for (ExoTrackSelection selection : trackSelectorResult.selections) {
                if (selection != null) {
                    selection.enable();
                }
            }
        }
    }
}
