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

/**
 * Cached result of a computed state. It stays valid while the hash over its dependencies matches.
 */
public final class SnapshotEntry extends StateRecord {
    public static final Object EMPTY = new Object();
    public long stamp;
    public int version;
    public int resultHash;
    public ObjectIntMap table;
    public Object value;

    public SnapshotEntry(long j) {
        super(j);
        this.table = ObjectIntMapKt.emptyObjectIntMap();
        // EMPTY means nothing has been computed yet. Such an entry is never up to date.
        this.value = EMPTY;
    }

    @Override
    public final void assign(StateRecord record) {
        record.getClass();
        SnapshotEntry snapshotEntry = (SnapshotEntry) record;
        this.table = snapshotEntry.table;
        this.value = snapshotEntry.value;
        // The stamp and version are not copied, so the copy revalidates on its next check.
        this.resultHash = snapshotEntry.resultHash;
    }

    @Override
    public final StateRecord create() {
        return new SnapshotEntry(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    public final boolean isUpToDate(ComputedState object, Snapshot snapshot) {
        Object obj2 = SnapshotKt.getLock();
        boolean z;
        boolean changed;
        synchronized (obj2) {
            z = true;
            // Read under the global lock. changed is true when the snapshot id or sequence differs
            // from the stored stamp.
            changed = this.stamp != snapshot.getSnapshotId() || this.version != snapshot.getWriteCount$runtime();
        }
        // The hash is recomputed only when the snapshot changed. An EMPTY value fails regardless.
        if (this.value == EMPTY || changed && this.resultHash != computeHash(object, snapshot)) {
            z = false;
        }
        // After a successful recheck the new stamp is stored, so the same snapshot skips hashing
        // next time.
        if (z && changed) {
            synchronized (obj2) {
                this.stamp = snapshot.getSnapshotId();
                this.version = snapshot.getWriteCount$runtime();
            }
        }
        return z;
    }

    public final int computeHash(ComputedState object, Snapshot snapshot) {
        ObjectIntMap map;
        synchronized (SnapshotKt.getLock()) {
            map = this.table;
        }
        // The seed is 7, so a table with no dependencies always hashes to 7.
        int iD = 7;
        if (map._size != 0) {
            MutableVector observers = SnapshotStateKt.derivedStateObservers();
            Object[] objArr = observers.content;
            int i2 = observers.getSize();
            // Observers get start before the scan. The finally block below gives them done
            // even on an exception or an early return.
            for (int i3 = 0; i3 < i2; i3++) {
                ((DerivedStateObserver) objArr[i3]).start(object);
            }
            try {
                Object[] objArr2 = map.keys;
                int[] iArr = map.values;
                long[] jArr2 = map.metadata;
                int length = jArr2.length - 2;
                if (length >= 0) {
                    int i4 = 0;
                    while (true) {
                        long j = jArr2[i4];
                        // Scan each group of eight slots; a slot byte below 128 is occupied.
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Groups before the last scan 8 slots. At i4 == length the shift
                            // yields 1, so the last group scans 7 and the method returns.
                            int i6 = 8 - ((~(i4 - length)) >>> 31);
                            for (int i7 = 0; i7 < i6; i7++) {
                                if ((255 & j) < 128) {
                                    int i8 = (i4 << 3) + i7;
                                    Object obj = objArr2[i8];
                                    int i9 = iArr[i8];
                                    StateObject stateObject = (StateObject) obj;
                                    // Only entries whose value is 1 contribute to the hash.
                                    if (i9 == 1) {
                                        StateRecord record;
                                        if (stateObject instanceof ComputedState) {
                                            ComputedState computed = (ComputedState) stateObject;
                                            // For a nested computed state, its own dependencies
                                            // are mixed in by identity, so a change in those
                                            // inputs changes this hash too.
                                            SnapshotEntry entry = computed.currentRecord((SnapshotEntry) SnapshotKt.current(computed.first, snapshot), snapshot, false, computed.calculation);
                                            record = entry;
                                            ObjectIntMap nested = entry.table;
                                            Object[] objArr3 = nested.keys;
                                            long[] jArr3 = nested.metadata;
                                            int length2 = jArr3.length - 2;
                                            if (length2 >= 0) {
                                                int i10 = 0;
                                                while (true) {
                                                    long j2 = jArr3[i10];
                                                    if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                                        int count = 8 - ((~(i10 - length2)) >>> 31);
                                                        for (int i11 = 0; i11 < count; i11++) {
                                                            if ((j2 & 255) < 128) {
                                                                iD = (iD * 31) + System.identityHashCode((StateObject) objArr3[(i10 << 3) + i11]);
                                                            }
                                                            j2 >>= 8;
                                                        }
                                                        if (count != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (i10 == length2) {
                                                        break;
                                                    }
                                                    i10++;
                                                }
                                            }
                                        } else {
                                            record = SnapshotKt.current(stateObject.getFirstStateRecord(), snapshot);
                                        }
                                        // h = (h*31 + identity(record))*31 + folded id. The 64-bit
                                        // snapshot id is folded to 32 bits by XOR of its halves.
                                        int mixed = ((iD * 31) + System.identityHashCode(record)) * 31;
                                        long j3 = record.getSnapshotId$runtime();
                                        iD = mixed + ((int) (j3 ^ (j3 >>> 32)));
                                    }
                                }
                                j >>= 8;
                            }
                            if (i6 != 8) {
                                // Returning from inside try still runs the finally block.
                                return iD;
                            }
                        }
                        if (i4 == length) {
                            break;
                        }
                        i4++;
                    }
                }
            } finally {
                Object[] objArr4 = observers.content;
                int i12 = observers.getSize();
                for (int i13 = 0; i13 < i12; i13++) {
                    ((DerivedStateObserver) objArr4[i13]).done(object);
                }
            }
            return iD;
        }
        return 7;
    }
}
