package unnamed;

/**
 * A waiting callback that is resumed after being marked cancelled and inactive.
 */
public abstract class ContinuationResumeTarget {
    public boolean cancelled;
    public boolean active;

    public abstract void resume();
}
