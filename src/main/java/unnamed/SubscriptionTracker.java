package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * A snapshot-flow subscription's watched objects (ComposeActionRunner kind 24): one in a slot, more
 * in a set.
 */
public class SubscriptionTracker {
    public Object subscription;
    public MutableScatterSet<Object> watchSet;
    public Object soleWatchedObject;
}
