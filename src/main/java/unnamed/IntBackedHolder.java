/*
 * Compose snapshot-backed mutable int state, created with a given starting value.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public final class IntBackedHolder extends SnapshotMutableIntStateImpl {
    public IntBackedHolder(int initial) {
        super(initial);
    }
}
