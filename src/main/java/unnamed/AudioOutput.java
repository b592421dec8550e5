package unnamed;

import android.util.Log;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSObject;
import com.dd.plist.PropertyListParser;
import com.jalrinor.castbay.protocol.AudioSink;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/**
 * The AirPlay audio output. Timed PCM goes to the music playout (sink, a MusicStream played by
 * ActionRunnable kind 24); compressed audio goes through an AAC decoder (MediaCodecCallbacks kind 0)
 * into audioTrack, guarded by lock. ActionRunnable kind 8 flushes that track when the sender asks.
 * What the sender says about the track (metadata, cover, progress) becomes the controller's
 * StreamInfo track.
 */
public final class AudioOutput implements AudioSink {
    private static final String DECODER_TYPE = "audio/mp4a-latm";

    public final Object lock = new Object();
    public final PlayerController controller;
    /**
     * The PCM playout; its track is the AudioTrack playing timed PCM.
     */
    public final MusicStream sink = new MusicStream(this);
    public final ArrayDeque<Integer> pendingInputBuffers = new ArrayDeque<>();
    private final ArrayDeque<AudioPacket> pendingData = new ArrayDeque<>();
    public MediaCodec activeCodec;
    public AudioTrack audioTrack;
    /**
     * The linear volume every new track starts at.
     */
    public volatile float gain = 1.0f;
    private Thread playout;
    private HandlerThread callbackThread;

    public AudioOutput(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onPcmData(byte[] pcm, long ptsUs, int sampleRate) {
        synchronized (lock) {
            if (playout == null) {
                playout = new Thread(new ActionRunnable(sink, (byte) 24), "CastBay-music");
                playout.setDaemon(true);
                playout.start();
            }
        }
        sink.queue.offer(new AudioPacket(pcm, ptsUs));
        showPlaying(true);
    }

    @Override
    public void onAudioData(byte[] data, long ptsUs) {
        synchronized (lock) {
            if (activeCodec == null) {
                startDecoder();
            }
            pendingData.addLast(new AudioPacket(data, ptsUs));
            pumpInput();
        }
        showPlaying(true);
    }

    /**
     * An AAC-LC decoder for 44100 Hz stereo, its callbacks on MediaCodecCallbacks kind 0.
     */
    private void startDecoder() {
        MediaCodec codec = null;
        try {
            codec = MediaCodec.createDecoderByType(DECODER_TYPE);
            MediaFormat format = MediaFormat.createAudioFormat(DECODER_TYPE, 44100, 2);
            format.setByteBuffer("csd-0", ByteBuffer.wrap(new byte[]{0x12, 0x10}));
            if (callbackThread == null) {
                // decoder callbacks, and the track writes they make, run off the main thread
                callbackThread = new HandlerThread("CastBay-audio-decoder");
                callbackThread.start();
            }
            codec.setCallback(new MediaCodecCallbacks(this, codec, (byte) 0), new Handler(callbackThread.getLooper()));
            codec.configure(format, null, null, 0);
            activeCodec = codec;
            codec.start();
            AppLog.INSTANCE.log(Log.INFO, "CastBayAudio", "Audio decoder started for " + DECODER_TYPE, null);
        } catch (Exception e) {
            AppLog.INSTANCE.log(Log.ERROR, "CastBayAudio", "Could not start the audio decoder", e);
            activeCodec = null;
            if (codec != null) {
                codec.release();
            }
        }
    }

    /**
     * Fills free decoder input buffers with waiting audio, oldest first. Called under lock.
     */
    public final void pumpInput() {
        MediaCodec codec = activeCodec;
        while (codec != null && !pendingInputBuffers.isEmpty() && !pendingData.isEmpty()) {
            int index = pendingInputBuffers.pollFirst();
            AudioPacket packet = pendingData.pollFirst();
            try {
                ByteBuffer buffer = codec.getInputBuffer(index);
                buffer.clear();
                int length = Math.min(packet.data.length, buffer.remaining());
                buffer.put(packet.data, 0, length);
                codec.queueInputBuffer(index, 0, length, packet.timestamp, 0);
            } catch (IllegalStateException e) {
                AppLog.INSTANCE.log(Log.WARN, "CastBayAudio", "Could not queue audio input", e);
            }
        }
    }

    /**
     * A track for decoded PCM at this rate and channel count, playing at the current gain.
     */
    public final AudioTrack createTrack(int sampleRate, int channelCount) {
        int channelMask = channelCount == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        int minBuffer = AudioTrack.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack track = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build())
                .setAudioFormat(new AudioFormat.Builder()
                        .setSampleRate(sampleRate)
                        .setChannelMask(channelMask)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .build())
                .setTransferMode(AudioTrack.MODE_STREAM)
                .setBufferSizeInBytes(Math.max(minBuffer, sampleRate * channelCount * 2 / 5))
                .build();
        track.setVolume(gain);
        track.play();
        AppLog.INSTANCE.log(Log.INFO, "CastBayAudio", "Audio track: " + sampleRate + " Hz, " + channelCount + " channels", null);
        return track;
    }

    /**
     * Drops the decoder (callbacks of a replaced codec are ignored) and what waits for it. Called
     * under lock.
     */
    private void releaseDecoder() {
        MediaCodec codec = activeCodec;
        activeCodec = null;
        pendingInputBuffers.clear();
        pendingData.clear();
        if (codec != null) {
            try {
                codec.stop();
            } catch (IllegalStateException ignored) {
                // a codec that failed is released all the same
            }
            codec.release();
        }
    }

    /**
     * The sender starts over (pause, seek, next song): queued PCM is dropped and its track closed,
     * the decoder and its input dropped, and the decoded-audio track flushed and played again.
     */
    @Override
    public void onAudioFlush() {
        sink.queue.clear();
        sink.generation.incrementAndGet();
        synchronized (lock) {
            releaseDecoder();
        }
        new ActionRunnable(this, (byte) 8).run();
        AppLog.INSTANCE.log(Log.INFO, "CastBayAudio", "Audio flushed", null);
        showPlaying(false);
    }

    @Override
    public void onProgress(double positionSecs, double durationSecs) {
        synchronized (lock) {
            TrackInfo t = controller.streamInfo.track;
            showTrack(new TrackInfo(t.title, t.artist, t.album, t.artwork, durationSecs, positionSecs,
                    SystemClock.elapsedRealtime(), t.playing));
        }
    }

    /**
     * A binary plist dictionary with title, artist, album and duration (seconds); missing keys
     * keep what the track had.
     */
    @Override
    public void onMetadata(byte[] bplist) {
        NSDictionary dict;
        try {
            NSObject parsed = PropertyListParser.parse(bplist);
            if (!(parsed instanceof NSDictionary)) {
                AppLog.INSTANCE.log(Log.WARN, "CastBayAudio", "Metadata is not a dictionary", null);
                return;
            }
            dict = (NSDictionary) parsed;
        } catch (Exception e) {
            AppLog.INSTANCE.log(Log.WARN, "CastBayAudio", "Could not read the metadata", e);
            return;
        }
        synchronized (lock) {
            TrackInfo t = controller.streamInfo.track;
            NSObject duration = dict.objectForKey("duration");
            TrackInfo track = new TrackInfo(text(dict, "title", t.title), text(dict, "artist", t.artist),
                    text(dict, "album", t.album), t.artwork,
                    duration instanceof NSNumber ? ((NSNumber) duration).doubleValue() : t.duration, t.position,
                    t.positionTime, t.playing);
            AppLog.INSTANCE.log(Log.INFO, "CastBayAudio", "Now playing " + AppLog.redact(track.title), null);
            showTrack(track);
        }
    }

    private static String text(NSDictionary dict, String key, String fallback) {
        NSObject value = dict.objectForKey(key);
        return value == null ? fallback : value.toJavaObject().toString();
    }

    @Override
    public void onCoverArt(byte[] data) {
        synchronized (lock) {
            TrackInfo t = controller.streamInfo.track;
            showTrack(new TrackInfo(t.title, t.artist, t.album, data, t.duration, t.position, t.positionTime,
                    t.playing));
        }
    }

    /**
     * The sender's volume in dB, as the controller takes it (PlayerCommandHandler kind 0).
     */
    @Override
    public void onVolume(float level) {
        controller.onVolume(level);
    }

    /**
     * Tells the track is playing or paused, when that changes; the position holds at a pause.
     */
    private void showPlaying(boolean playing) {
        synchronized (lock) {
            StreamInfo info = controller.streamInfo;
            TrackInfo t = info.track;
            if (info.audioActive && t.playing == playing) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            showTrack(new TrackInfo(t.title, t.artist, t.album, t.artwork, t.duration, t.positionAt(now), now,
                    playing));
        }
    }

    /**
     * The controller's stream becomes AirPlay audio with this track, and its listeners are told;
     * the sound of a mirroring session leaves the mirroring stream as it is.
     */
    private void showTrack(TrackInfo track) {
        StreamInfo info = controller.streamInfo;
        if (info.mirrorActive) {
            return;
        }
        controller.showStream(new StreamInfo(controller.airplaySender, 0, 0, track.title, info.sessionKey, false, true,
                false, false, false, false, track));
    }

    /**
     * Silences AirPlay audio, as when another source takes over: the PCM playout closes its
     * track, the decoder goes and the decoded-audio track is released.
     */
    public final void stop() {
        sink.queue.clear();
        sink.generation.incrementAndGet();
        synchronized (lock) {
            releaseDecoder();
            if (audioTrack != null) {
                audioTrack.pause();
                audioTrack.flush();
                audioTrack.release();
                audioTrack = null;
            }
        }
    }
}
