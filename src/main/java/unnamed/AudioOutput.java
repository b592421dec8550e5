package unnamed;

import android.media.AudioTrack;

/**
 * The AirPlay audio output: the AudioTrack decoded audio goes to, guarded by lock.
 * ActionRunnable kind 8 flushes it (pause, flush, play) when the sender asks.
 */
public final class AudioOutput {
    public final Object lock = new Object();
    public AudioTrack audioTrack;

    /**
     * Silences AirPlay audio, as when another source takes over: the track stops and drops what
     * it holds.
     */
    public final void stop() {
        synchronized (lock) {
            if (audioTrack != null) {
                audioTrack.pause();
                audioTrack.flush();
            }
        }
    }
}
