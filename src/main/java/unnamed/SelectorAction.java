package unnamed;

/**
 * The action token ActionRunnable kind 9 hands to WorkerThread.dispatch; the worker acts on its
 * kind.
 */
public final class SelectorAction {
    public final byte kind;

    public SelectorAction(byte kind) {
        this.kind = kind;
    }
}
