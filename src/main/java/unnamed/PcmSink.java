package unnamed;

import android.media.AudioTrack;

/**
 * The AudioTrack that AirPlay PCM audio is written to.
 */
public final class PcmSink {
    public volatile AudioTrack track;
}
