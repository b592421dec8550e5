package unnamed;

import android.media.AudioTrack;

import com.jalrinor.castbay.protocol.AudioSink;

/**
 * The AirPlay audio output: the AudioTrack decoded audio goes to, guarded by lock.
 * ActionRunnable kind 8 flushes it (pause, flush, play) when the sender asks.
 */
public final class AudioOutput implements AudioSink {
    public final Object lock = new Object();
    public AudioTrack audioTrack;
    /**
     * The sender's volume as a linear gain (PlayerCommandHandler kind 0), for tracks made later.
     */
    public volatile float gain = 1f;
    public final PcmSink sink = new PcmSink();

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

    // The engine's audio calls; issue 10 decodes and plays them.
    @Override
    public void onAudioData(byte[] data, long ptsUs) {
    }

    @Override
    public void onPcmData(byte[] pcm, long ptsUs, int sampleRate) {
    }

    @Override
    public void onAudioFlush() {
    }

    @Override
    public void onProgress(double positionSecs, double durationSecs) {
    }

    @Override
    public void onMetadata(byte[] bplist) {
    }

    @Override
    public void onCoverArt(byte[] data) {
    }

    @Override
    public void onVolume(float level) {
    }
}
