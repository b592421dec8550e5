package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the DLNA HTTP server's worker threads (kind 1): daemon threads named DLNA-http-N.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final byte kind;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "DLNA-http-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
