package unnamed;

import android.media.AudioTrack;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The AirPlay music stream: timed PCM packets waiting to be played, and a generation that goes up
 * whenever the sender starts over (flush, seek, new song), so the playout closes its track.
 * ActionRunnable kind 24 is the playout loop; track is the AudioTrack it plays on, null between
 * tracks.
 */
public final class MusicStream {
    public final AudioOutput output;
    public final AtomicInteger generation = new AtomicInteger();
    public final LinkedBlockingQueue<AudioPacket> queue = new LinkedBlockingQueue<>();
    public volatile AudioTrack track;

    public MusicStream(AudioOutput output) {
        this.output = output;
    }
}
