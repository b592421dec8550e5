package unnamed;

/**
 * A task that completes after a set number of ticks (ActionRunnable kind 4 counts one down under
 * the lock): reaching 0 completes it, going below 0 fails it, and a finished task ignores ticks.
 */
public abstract class CountdownTask {
    public final Object lock = new Object();
    public boolean finished;
    public long remaining;

    public abstract void complete();

    public abstract void fail(Throwable error);
}
