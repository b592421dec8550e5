/*
 * Receives asynchronous MediaCodec events and routes each one by kind to an audio or a video
 * owner, working under that owner's lock. Input buffer indices are queued on the owner, which then
 * feeds them to the codec. Audio output is copied out of the codec and written to an AudioTrack,
 * while video output is released to render. Format changes rebuild the audio track or update the
 * video size. Non-transient errors stop the audio output or restart the video decoder.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * One callback class serves two decoders: kind 0 drives AudioOutput and any other kind
 * MirrorSession. Every handler drops events once the owner's current codec is no longer this.codec.
 */
public final class MediaCodecCallbacks extends MediaCodec.Callback {

    /**
     * 0 selects the audio paths; any other value selects the video paths, and owner must then be a
     * MirrorSession.
     */
    public final byte kind;
    public final Object owner;
    public final MediaCodec codec;

    public MediaCodecCallbacks(Object owner, MediaCodec codec, byte kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.codec = codec;
    }

    private final void handleOutputBuffer(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        AudioOutput output = (AudioOutput)owner;

        byte[] pcmData;
        AudioTrack track;
        synchronized(output.lock) {
            if(output.activeCodec != this.codec) return;

            ByteBuffer buffer = null;
            try {
                buffer = codec.getOutputBuffer(index);
                // position and limit narrow the buffer to the valid bytes before copying. Example:
                // offset 16 and size 4096 read bytes 16 to 4111.
                if(buffer != null && info.size > 0) {
                    ((Buffer) buffer).position(info.offset);
                    ((Buffer) buffer).limit(info.offset + info.size);
                    pcmData = new byte[info.size];
                    buffer.get(pcmData);
                } else pcmData = new byte[0];

                // The buffer goes back to the codec as soon as its bytes are copied, with render
                // false because the audio plays through the AudioTrack.
                codec.releaseOutputBuffer(index, false);
            } catch (IllegalStateException e) {
                AppLog.INSTANCE.log(Log.WARN, "CastBayAudio", "Could not read audio output buffer", e);
                return;
            }
            track = output.audioTrack;
            if(track == null) {
                // With no track yet, one is made with 44100 and 2 as sample rate and channel
                // count; onOutputFormatChanged replaces it using the reported values.
                track = output.createTrack(44100, 2);
                output.audioTrack = track;
            }
        }
        // The write runs after the lock is released, so output.lock is not held while the track
        // takes the data. Empty buffers write nothing.
        if(pcmData.length == 0) return;

        track.write(pcmData, 0, pcmData.length);
    }

    private final void handleInputBuffer(MediaCodec codec, int index) {
        AudioOutput output = (AudioOutput)owner;
        synchronized(output.lock) {
            if(output.activeCodec != this.codec) return;

            output.pendingInputBuffers.addLast(index);
            // pumpInput runs while the lock is still held, right after the index is queued.
            output.pumpInput();
        }
    }

    private final void handleError(MediaCodec codec, MediaCodec.CodecException exception) {
        AudioOutput output = (AudioOutput)owner;
        synchronized(output.lock) {
            if(output.activeCodec != this.codec) return;

            AppLog.INSTANCE.log(Log.ERROR, "CastBayAudio", "Audio decoder error (transient=" + exception.isTransient() + ")", exception);
            // A transient error is only logged; any other error stops the audio output.
            if(!exception.isTransient()) output.stop();
        }
    }

    @Override
    public final void onError(MediaCodec codec, MediaCodec.CodecException err) {
        byte kind = this.kind;
        Object owner = this.owner;

        switch(kind) {
            case 0:
                handleError(codec, err);
                break;
            default: {
                MirrorSession session = (MirrorSession)owner;
                synchronized(session.lock) {
                    if(session.codec != this.codec) return;

                    AppLog.INSTANCE.log(Log.ERROR, "CastBayVideo", "Video decoder error (transient=" + err.isTransient() + ")", err);
                    MetricsRecorder.INSTANCE.increment("fail.decoder");
                    // Transient errors are only logged and counted.
                    if(err.isTransient()) return;

                    // A fatal error restarts the decoder in place, stopping and then starting it,
                    // still under the session lock.
                    session.stopDecoder();
                    session.startDecoder();
                }
                break;
            }
        }
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec codec, int index) {
        byte kind = this.kind;
        Object owner = this.owner;

        switch(kind) {
            case 0:
                handleInputBuffer(codec, index);
                break;
            default: {
                MirrorSession session = (MirrorSession)owner;
                synchronized(session.lock) {
                    if(session.codec != this.codec) return;

                    session.inputQueue.addLast(index);
                    session.drainInput();
                }
                break;
            }
        }
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        Long pendingFrameTimeUs;
        byte kind = this.kind;
        Object owner = this.owner;

        switch(kind) {
            case 0:
                handleOutputBuffer(codec, index, info);
                break;
            default: {
                MirrorSession session = (MirrorSession)owner;
                synchronized(session.lock) {
                    if(session.codec != this.codec) return;

                    try {
                        // Renders the buffer only when it has data; an empty one is released
                        // without rendering and counted in frameCount.
                        codec.releaseOutputBuffer(index, info.size > 0);
                        if (info.size <= 0) {
                            session.frameCount++;
                        }
                        // Removes the entry keyed by this presentation time; when one existed, its
                        // stored value goes to releaseFrame.
                        pendingFrameTimeUs = session.pendingTimestamps.remove(info.presentationTimeUs);
                        if(pendingFrameTimeUs != null) session.releaseFrame(pendingFrameTimeUs.longValue());
                        // renderedFrames++ == 0 holds only while the count is still 0, so the log
                        // fires for the first rendered frame only.
                        if(info.size > 0 && session.renderedFrames++ == 0L) AppLog.INSTANCE.log(Log.INFO, "CastBayVideo", "First video frame rendered", null);
                    } catch (IllegalStateException e) {
                        AppLog.INSTANCE.log(Log.WARN, "CastBayVideo", "Could not release output buffer", e);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        byte kind = this.kind;
        Object owner = this.owner;

        switch(kind) {
            case 0: {
                AppLog.INSTANCE.log(Log.INFO, "CastBayAudio", "Audio decoder output format: " + format, null);
                int sampleRate = format.getInteger("sample-rate");
                int channelCount = format.getInteger("channel-count");

                AudioOutput output = (AudioOutput)owner;
                synchronized(output.lock) {
                    if(output.activeCodec != this.codec) return;

                    // The old track is released and replaced, so playback uses the decoder's
                    // reported sample rate and channel count.
                    AudioTrack oldTrack = output.audioTrack;
                    if(oldTrack != null) oldTrack.release();
                    AudioTrack newTrack = output.createTrack(sampleRate, channelCount);
                    output.audioTrack = newTrack;
                }
                break;
            }
            default: {
                AppLog.INSTANCE.log(Log.INFO, "CastBayVideo", "Decoder output format: " + format, null);
                int width = 0;
                // Crop bounds are inclusive, hence the + 1. Example: crop-left 0 and crop-right
                // 1919 give a width of 1920.
                if(format.containsKey("crop-left") && format.containsKey("crop-right")) width = format.getInteger("crop-right") - format.getInteger("crop-left") + 1;
                else width = format.getInteger("width");

                int height = 0;
                if(format.containsKey("crop-top") && format.containsKey("crop-bottom")) height = format.getInteger("crop-bottom") - format.getInteger("crop-top") + 1;
                else height = format.getInteger("height");

                // Only positive sizes reach the session and its listener.
                if(width > 0 && height > 0) synchronized(((MirrorSession)owner).lock) {
                    if(((MirrorSession)owner).codec != this.codec) return;

                    ((MirrorSession)owner).width = width;
                    ((MirrorSession)owner).height = height;
                    ((MirrorSession)owner).listener.onSizeChanged(width, height);
                }
                break;
            }
        }
    }
}
