/*
 * Snapshot record that caches a computed value together with the table of state objects it read.
 * isUpToDate accepts the cached value without work when the snapshot id and write count match the
 * stamp. When they differ, it compares resultHash with a fresh computeHash over the current
 * records of the dependencies. Stamp, version and table are read and written under the global
 * snapshot lock, while the hash scan itself runs outside it. ComputedState supplies nested entries
 * through currentRecord during the scan.
 */
package unnamed;

import androidx.collection.ObjectIntMap;
import androidx.collection.ObjectIntMapKt;
import androidx.compose.runtime.DerivedStateObserver;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

public final class SnapshotEntry extends StateRecord {
    /**
     * Sentinel for a record that has no computed value yet; isUpToDate treats it as stale.
     */
    public static final Object EMPTY = new Object();
    /**
     * Snapshot id at the last successful check.
     */
    public long stamp;
    /**
     * Write count at the last successful check.
     */
    public int version;
    /**
     * Dependency hash the cached value was built from, compared against computeHash.
     */
    public int resultHash;
    /**
     * Dependencies mapped to an int; only entries with value 1 feed the hash.
     */
    public ObjectIntMap table;
    public Object value;

    public SnapshotEntry(long snapshotId) {
        super(snapshotId);
        this.table = ObjectIntMapKt.emptyObjectIntMap();
        this.value = EMPTY;
    }

    @Override
    public final void assign(StateRecord record) {
        record.getClass();
        SnapshotEntry snapshotEntry = (SnapshotEntry) record;
        // Stamp and version are not copied, so the copy re-runs the hash at its next check against
        // a differing snapshot.
        this.table = snapshotEntry.table;
        this.value = snapshotEntry.value;
        this.resultHash = snapshotEntry.resultHash;
    }

    @Override
    public final StateRecord create() {
        // A new record is stamped with the id of the snapshot current at creation.
        return new SnapshotEntry(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    public final boolean isUpToDate(ComputedState state, Snapshot snapshot) {
        Object lock = SnapshotKt.getLock();
        boolean upToDate;
        boolean changed;
        synchronized (lock) {
            upToDate = true;
            changed = this.stamp != snapshot.getSnapshotId() || this.version != snapshot.getWriteCount$runtime();
        }
        // If the snapshot is unchanged the hash is skipped entirely. If it changed, equal hashes
        // still keep the value.
        if (this.value == EMPTY || changed && this.resultHash != computeHash(state, snapshot)) {
            upToDate = false;
        }
        // Refreshing the stamp after a hash match lets the next check in the same snapshot skip
        // the hash.
        if (upToDate && changed) {
            synchronized (lock) {
                this.stamp = snapshot.getSnapshotId();
                this.version = snapshot.getWriteCount$runtime();
            }
        }
        return upToDate;
    }

    public final int computeHash(ComputedState state, Snapshot snapshot) {
        ObjectIntMap map;
        synchronized (SnapshotKt.getLock()) {
            // Only the table reference is taken under the lock; the scan below reads the map
            // without it.
            map = this.table;
        }
        int hash = 7;
        // An empty table yields 7, the same seed the scan starts from.
        if (map._size != 0) {
            MutableVector observers = SnapshotStateKt.derivedStateObservers();
            Object[] observerArray = observers.content;
            int observerCount = observers.getSize();
            // Observers get start before the scan. The finally block below gives them done
            // even on an exception or an early return.
            for (int i = 0; i < observerCount; i++) {
                ((DerivedStateObserver) observerArray[i]).start(state);
            }
            try {
                Object[] keys = map.keys;
                int[] values = map.values;
                long[] metadata = map.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Scan each group of eight slots; a slot byte below 128 is occupied.
                        if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Groups before the last scan 8 slots. At group == lastGroup the shift
                            // yields 1, so the last group scans 7 and the method returns.
                            int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((255 & slots) < 128) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    int value = values[index];
                                    StateObject stateObject = (StateObject) key;
                                    if (value == 1) {
                                        StateRecord record;
                                        // For a computed dependency, the identity hashes of its
                                        // own table keys are mixed in before its record.
                                        if (stateObject instanceof ComputedState) {
                                            ComputedState computed = (ComputedState) stateObject;
                                            SnapshotEntry entry = computed.currentRecord(SnapshotKt.current(computed.first, snapshot), snapshot, false, computed.calculation);
                                            record = entry;
                                            ObjectIntMap nested = entry.table;
                                            Object[] nestedKeys = nested.keys;
                                            long[] nestedMetadata = nested.metadata;
                                            int nestedLastGroup = nestedMetadata.length - 2;
                                            if (nestedLastGroup >= 0) {
                                                int nestedGroup = 0;
                                                while (true) {
                                                    long nestedSlots = nestedMetadata[nestedGroup];
                                                    if ((((~nestedSlots) << 7) & nestedSlots & (-9187201950435737472L)) != -9187201950435737472L) {
                                                        int nestedSlotCount = 8 - ((~(nestedGroup - nestedLastGroup)) >>> 31);
                                                        for (int nestedSlot = 0; nestedSlot < nestedSlotCount; nestedSlot++) {
                                                            if ((nestedSlots & 255) < 128) {
                                                                // Each nested key folds in as hash times 31 plus its
                                                                // identity hash.
                                                                hash = (hash * 31) + System.identityHashCode((StateObject) nestedKeys[(nestedGroup << 3) + nestedSlot]);
                                                            }
                                                            // Shifting by 8 brings the next slot's metadata byte
                                                            // to the bottom.
                                                            nestedSlots >>= 8;
                                                        }
                                                        if (nestedSlotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (nestedGroup == nestedLastGroup) {
                                                        break;
                                                    }
                                                    nestedGroup++;
                                                }
                                            }
                                        } else {
                                            record = SnapshotKt.current(stateObject.getFirstStateRecord(), snapshot);
                                        }
                                        int mixed = ((hash * 31) + System.identityHashCode(record)) * 31;
                                        long recordId = record.getSnapshotId$runtime();
                                        // The id's two 32-bit halves are XORed together. For
                                        // example, seed 7, identity hash h and id 5 give (217 + h)
                                        // * 31 + 5.
                                        hash = mixed + ((int) (recordId ^ (recordId >>> 32)));
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                return hash;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            } finally {
                Object[] doneArray = observers.content;
                int doneCount = observers.getSize();
                for (int i = 0; i < doneCount; i++) {
                    ((DerivedStateObserver) doneArray[i]).done(state);
                }
            }
            return hash;
        }
        return 7;
    }
}
