package unnamed;

import androidx.media3.exoplayer.DecoderCounters;

/**
 * Reports a disabled renderer to the player's analytics: kind 0 the audio renderer, any other kind
 * the video renderer. The player's format for that renderer is cleared afterwards.
 */
public final class DispatchTask implements Runnable {
    public final byte kind;
    public final EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public DispatchTask(EventDispatcher dispatcher, DecoderCounters counters, byte kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public void run() {
        counters.ensureUpdated();
        PlayerImpl player = dispatcher.listener.player;
        if (kind == 0) {
            player.analytics.onAudioDisabled(counters);
            player.audioInputFormat = null;
        } else {
            player.analytics.onVideoDisabled(counters);
            player.videoInputFormat = null;
        }
    }
}
