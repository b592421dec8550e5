package unnamed;

import androidx.media3.common.util.HandlerWrapper;

/**
 * Media3's ExoPlayerImplInternal (package-private): the handler of the playback thread.
 */
public final class PlaybackWorker {
    public final HandlerWrapper handler;

    public PlaybackWorker(HandlerWrapper handler) {
        this.handler = handler;
    }
}
