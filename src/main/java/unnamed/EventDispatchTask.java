/*
 * Runnable built from a dispatcher, a track config and a type byte. When it runs, it reaches the
 * analytics collector through dispatcher.listener.player.analytics and reports that the audio
 * track was either initialized or released.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

/**
 * Runnable that turns an audio track callback into an analytics event.
 */
public final class EventDispatchTask implements Runnable {

    /**
     * Fixed at construction, so a task reports the same event however often it runs.
     */
    public final byte type;
    public final EventDispatcher dispatcher;
    public final AudioSink.AudioTrackConfig trackConfig;

    public EventDispatchTask(EventDispatcher dispatcher, AudioSink.AudioTrackConfig trackConfig, byte type) {
        this.type = type;
        this.dispatcher = dispatcher;
        this.trackConfig = trackConfig;
    }

    @Override
    public final void run() {
        // Type 0 sends event 1031 (audio track initialized); any other type sends 1032 (audio
        // track released).
        byte type = this.type;
        AudioSink.AudioTrackConfig trackConfig = this.trackConfig;
        EventDispatcher dispatcher = this.dispatcher;
        switch (type) {
            case 0: {
                PlayerListener listener = dispatcher.listener;
                String tag = Util.DEVICE_DEBUG_INFO;
                // The collector is looked up when run executes, not at construction, so it
                // reflects the player's analytics field at that moment.
                AnalyticsCollector analyticsCollector = listener.player.analytics;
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
