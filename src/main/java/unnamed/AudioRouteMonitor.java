package unnamed;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/**
 * What ActionRunnable kind 17 uses of Media3's DefaultTrackSelector (private fields): its
 * parameters, the spatializer receiver registration and the playback thread to tell.
 */
public final class AudioRouteMonitor {
    public volatile DefaultTrackSelector.Parameters settings;
    public ReceiverRegistration registration;
    public PlaybackWorker worker;

    public AudioRouteMonitor(DefaultTrackSelector.Parameters settings) {
        this.settings = settings;
    }
}
