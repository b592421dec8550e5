package unnamed;

import androidx.lifecycle.LifecycleRegistry;

/**
 * The counters of lifecycle-process's ProcessLifecycleOwner (private) and its registry, which its
 * delayed-pause runnable (ActionRunnable default kind) moves to paused and stopped.
 */
public final class AppLifecycleTracker {
    public final LifecycleRegistry registry;
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;

    public AppLifecycleTracker(LifecycleRegistry registry) {
        this.registry = registry;
    }
}
