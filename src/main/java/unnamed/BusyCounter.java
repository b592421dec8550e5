package unnamed;

/**
 * A count of jobs in progress; ActionRunnable kind 26 takes one off when a job ends.
 */
public final class BusyCounter {
    public int count;
}
