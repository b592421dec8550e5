package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchRequest;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

/**
 * The prefetch scheduler under Robolectric, which reports wrong frame times: it prefetches
 * nothing (the foundation library keeps its own private).
 */
public final class TestPrefetchScheduler implements PrefetchScheduler {
    @Override
    public final void schedulePrefetch(PrefetchRequest request) {
    }
}
