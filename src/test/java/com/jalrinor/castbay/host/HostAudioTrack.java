/*
 * Keeps per-track frame counts in this shadow. A listener, registered once when the class loads,
 * adds the frames of each write, and head() turns the time spent playing into played frames. The
 * listener locks the shadow, and the overridden methods are synchronized on that same monitor.
 */
package com.jalrinor.castbay.host;

import android.media.AudioTrack;
import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The device's audio output: an AudioTrack plays what is written to it at its sample rate, in real
 * time, while playing, and logs what was written about once a second. Robolectric's own AudioTrack
 * reports everything written as played at once.
 */
@Implements(AudioTrack.class)
public class HostAudioTrack extends ShadowAudioTrack {
    static {
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            HostAudioTrack shadow = Shadow.extract(track);
            synchronized (shadow) {
                shadow.sampleRate = format.getSampleRate();
                // A frame of 16-bit stereo is 4 bytes, so a 4096-byte write adds 1024 frames; the
                // max prevents division by zero when the frame size is zero.
                shadow.writtenFrames += data.length / Math.max(format.getFrameSizeInBytes(), 1);
                long now = System.nanoTime();
                if (now - shadow.loggedAt >= 1_000_000_000L) {
                    Log.i("HostAudio", "AudioTrack@" + Integer.toHexString(System.identityHashCode(track)) + ": "
                            + (shadow.totalFrames + shadow.writtenFrames) + " frames written at " + shadow.sampleRate
                            + " Hz, " + format.getChannelCount() + " channels");
                    shadow.loggedAt = now;
                }
            }
        });
    }

    @RealObject
    private AudioTrack realTrack;
    private int sampleRate = 48000;
    private long writtenFrames;
    private long playedFrames;
    private long playingSince = -1;
    private long totalFrames;
    private long loggedAt;

    private long head() {
        long now = System.nanoTime();
        if (playingSince >= 0) {
            // At 48000 Hz, 0.5 s since playingSince is 500,000,000 ns, which adds 24000 frames,
            // capped at writtenFrames.
            playedFrames = Math.min(writtenFrames, playedFrames + (now - playingSince) * sampleRate / 1_000_000_000L);
            // Restarting the clock at now stops the next call from counting this stretch twice; a
            // value of -1 freezes the head.
            playingSince = realTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING ? now : -1;
        }
        return playedFrames;
    }

    @Implementation
    @Override
    protected synchronized void play() {
        super.play();
        head();
        // head() credits any time already played before playingSince is reset, because resetting
        // it first would drop that time.
        playingSince = System.nanoTime();
    }

    @Implementation
    @Override
    protected synchronized void flush() {
        super.flush();
        // Flushed frames move into totalFrames, so the logged count keeps them while the head
        // restarts at 0.
        totalFrames += writtenFrames;
        writtenFrames = 0;
        playedFrames = 0;
        playingSince = playingSince >= 0 ? System.nanoTime() : -1;
    }

    @Implementation
    @Override
    protected synchronized int getPlaybackHeadPosition() {
        return (int) head();
    }
}
