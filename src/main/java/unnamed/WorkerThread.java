package unnamed;

/**
 * A worker bound to one thread; ActionRunnable kind 9 dispatches to it only from that thread.
 */
public abstract class WorkerThread {
    public Thread thread;

    public abstract void dispatch(int what, SelectorAction action);
}
