package unnamed;

import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * The media source PeriodQueue's periods come from; Media3's own list of sources is
 * package-private.
 */
public final class SourceList {
    public final MediaSource mediaSource;

    public SourceList(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void releasePeriod(MediaPeriod mediaPeriod) {
        mediaSource.releasePeriod(mediaPeriod);
    }
}
