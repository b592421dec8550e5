/*
 * Posts playback events onto a handler as tasks, so they run on that handler's thread rather than
 * on the caller's. The type byte is fixed at construction and decides how the handler is stored.
 * In dispatch it also decides which DispatchTask flavour is posted, while postEvent ignores it.
 * With no handler, every call is a no-op.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioSink;

import java.util.Objects;

public final class EventDispatcher {
    public final byte type;
    public final Handler handler;
    public final PlayerListener listener;

    public EventDispatcher(Handler handler, PlayerListener listener, byte type) {
        this.type = type;
        switch (type) {
            case 1:
                // Type 1 keeps the handler only alongside a listener: a non-null listener requires
                // a non-null handler, and a null listener drops the handler, so every later post
                // is skipped.
                this.handler = listener != null ? Objects.requireNonNull(handler) : null;
                this.listener = listener;
                break;
            default:
                this.handler = handler;
                this.listener = listener;
                break;
        }
    }

    private final void postToHandler(DecoderCounters counters) {
        // The empty block waits for any thread holding the counters' lock before the task is
        // posted.
        synchronized (counters) {
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new DispatchTask(this, counters, (byte) 0));
        }
    }

    public final void dispatch(DecoderCounters counters) {
        // Type 0 posts an audio DispatchTask, any other type a video one. A null handler drops the
        // event silently.
        switch (type) {
            case 0 -> postToHandler(counters);
            default -> {
                synchronized (counters) {}
                Handler handler = this.handler;
                if (handler != null) {
                    handler.post(new DispatchTask(this, counters, (byte) 1));
                }
            }
        }
    }

    /**
     * Posts an EventDispatchTask (audio track released) whatever the type.
     */
    public void postEvent(AudioSink.AudioTrackConfig trackConfig) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new EventDispatchTask(this, trackConfig, (byte) 1));
        }
    }
}
