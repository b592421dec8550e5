package unnamed;

import androidx.media3.exoplayer.video.VideoSink;

/**
 * A video sink whose listener hears that a frame is ready to render (Media3's DefaultVideoSink,
 * package-private); ActionRunnable kind 18 tells the listener.
 */
public interface SinkListenerHolder {
    VideoSink.Listener sinkListener();
}
