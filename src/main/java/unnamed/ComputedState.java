package unnamed;

import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function0;

/**
 * A computed (derived) state whose records are SnapshotEntry; Compose keeps these members of its
 * own derived state private.
 */
public abstract class ComputedState implements DerivedState {
    public SnapshotEntry first;
    public Function0 calculation;

    public abstract SnapshotEntry currentRecord(SnapshotEntry readable, Snapshot snapshot, boolean forceDependencyReads, Function0 calculation);
}
