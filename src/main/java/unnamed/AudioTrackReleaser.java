package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * The shared state of asynchronous AudioTrack releases: the executor they run on and how many are
 * pending, guarded by lock. Media3 keeps its own copy private to its audio sink.
 */
public final class AudioTrackReleaser {
    public static final Object lock = new Object();
    public static int refCount;
    public static ExecutorService executor;

    private AudioTrackReleaser() {
    }
}
