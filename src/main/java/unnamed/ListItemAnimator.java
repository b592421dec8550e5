package unnamed;

import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

/**
 * What the queued item animations work on (RecyclerView's DefaultItemAnimator keeps these lists
 * to its package): the running animations by type, the batches waiting to start and the adds and
 * removals queued for the next run.
 */
public abstract class ListItemAnimator extends SimpleItemAnimator {
    public final ArrayList moveAnimations = new ArrayList();
    public final ArrayList changeAnimations = new ArrayList();
    public final ArrayList addAnimations = new ArrayList();
    public final ArrayList movesList = new ArrayList();
    public final ArrayList changesList = new ArrayList();
    public final ArrayList additionsList = new ArrayList();
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList pendingRemovals = new ArrayList();

    /** Reports the end of all animations once none is running or waiting. */
    public abstract void dispatchFinishedWhenDone();
}
