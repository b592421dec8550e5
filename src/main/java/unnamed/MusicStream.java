package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The AirPlay music stream: timed PCM packets waiting to be played, and a generation that goes up
 * whenever the sender starts over (flush, seek, new song), so the playout closes its track.
 * ActionRunnable kind 24 is the playout loop.
 */
public final class MusicStream {
    public final AtomicInteger generation = new AtomicInteger();
    public final LinkedBlockingQueue<AudioPacket> queue = new LinkedBlockingQueue<>();
}
