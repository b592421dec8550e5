package unnamed;

import android.util.Log;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.os.SystemClock;

/**
 * One AudioTrack playing a music stream's timed PCM (44.1 kHz, 16-bit stereo, 4 bytes a frame).
 * It knows when the next written frame will be heard, so the playout can trim, pad or wait, and
 * stops waiting when its stream generation changes.
 */
public final class TimedTrack {
    private static final int SAMPLE_RATE = 44100;
    private static final int BYTES_PER_FRAME = 4;

    private final MusicStream stream;
    private final int generation;
    private final AudioTimestamp audioTimestamp = new AudioTimestamp();
    public final AudioTrack output;
    public final TrackStats stats = new TrackStats();
    public long stalledSince;
    public boolean started;
    public long skippedMicros;
    public long waitedMicros;
    private long framesWritten;
    private long firstWriteWallMicros;

    public TimedTrack(MusicStream stream, int generation) {
        this.stream = stream;
        this.generation = generation;
        int minBuffer = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        this.output = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build())
                .setAudioFormat(new AudioFormat.Builder()
                        .setSampleRate(SAMPLE_RATE)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .build())
                .setTransferMode(AudioTrack.MODE_STREAM)
                .setBufferSizeInBytes(Math.max(minBuffer, SAMPLE_RATE * BYTES_PER_FRAME / 5))
                .build();
        output.setVolume(stream.output.gain);
        stream.track = output;
    }

    /**
     * The wall-clock time, in microseconds, at which the next frame written to the track will be
     * heard: now when nothing is written yet, else from the track's timestamp, else from the
     * first write. Null when the track can't tell.
     */
    public Long nextPlayTime(AudioTrack track) {
        long nowWallMicros = System.currentTimeMillis() * 1000L;
        if (framesWritten == 0L) {
            return nowWallMicros;
        }
        if (track.getTimestamp(audioTimestamp) && audioTimestamp.framePosition > 0L) {
            long sinceStampMicros = (System.nanoTime() - audioTimestamp.nanoTime) / 1000L;
            long stampWallMicros = nowWallMicros - sinceStampMicros;
            return stampWallMicros + (framesWritten - audioTimestamp.framePosition) * 1000000L / SAMPLE_RATE;
        }
        if (firstWriteWallMicros != 0L) {
            return firstWriteWallMicros + framesWritten * 1000000L / SAMPLE_RATE;
        }
        return null;
    }

    /**
     * Sleeps for the given time. False when the stream started over meanwhile or the thread was
     * interrupted, and the track should be closed.
     */
    public boolean waitMicros(long micros) {
        if (micros > 0L) {
            try {
                Thread.sleep(micros / 1000L, (int) (micros % 1000L) * 1000);
            } catch (InterruptedException interrupted) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return stream.generation.get() == generation;
    }

    /** Writes PCM, blocking while the track's buffer is full. False when the track failed. */
    public boolean write(byte[] data) {
        if (data.length == 0) {
            return true;
        }
        if (firstWriteWallMicros == 0L) {
            firstWriteWallMicros = System.currentTimeMillis() * 1000L;
        }
        int offset = 0;
        while (offset < data.length) {
            int written = output.write(data, offset, data.length - offset);
            if (written < 0) {
                AppLog.INSTANCE.log(Log.ERROR, "CastBayMusic", "AudioTrack write failed: " + written, null);
                return false;
            }
            offset += written;
            if (output.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                output.play();
            }
        }
        framesWritten += data.length / BYTES_PER_FRAME;
        return true;
    }

    public void close() {
        try {
            if (output.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
                output.pause();
                output.flush();
            }
        } catch (IllegalStateException ignored) {
            // a track that failed to initialize has nothing to stop
        }
        output.release();
        if (stream.track == output) {
            stream.track = null;
        }
        if (SystemClock.elapsedRealtime() - stats.lastReportMs > 0L && (stats.dropouts > 0 || stats.skippedMicros > 0L)) {
            stats.report();
        }
    }
}
