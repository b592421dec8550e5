package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

/**
 * Runnable that turns an audio track callback into an analytics event.
 */
public final class EventDispatchTask implements Runnable {

    public final byte type;
    public final EventDispatcher holder;
    public final AudioSink.AudioTrackConfig callback;

    public EventDispatchTask(EventDispatcher holder, AudioSink.AudioTrackConfig callback, byte type) {
        this.type = type;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Type 0 sends event 1031 (audio track initialized); any other type sends 1032 (audio
        // track released).
        byte type = this.type;
        AudioSink.AudioTrackConfig trackConfig = this.callback;
        EventDispatcher dispatcher = this.holder;
        switch (type) {
            case 0: {
                PlayerListener listener = dispatcher.listener;
                String tag = Util.DEVICE_DEBUG_INFO;
                AnalyticsCollector analyticsCollector = listener.player.analytics;
                // The event time is taken when run() executes, not when the task is built.
                analyticsCollector.onAudioTrackInitialized(trackConfig);
                return;
            }
            default: {
                PlayerListener listener = dispatcher.listener;
                String tag = Util.DEVICE_DEBUG_INFO;
                AnalyticsCollector analyticsCollector = listener.player.analytics;
                analyticsCollector.onAudioTrackReleased(trackConfig);
                return;
            }
        }
    }
}
