/*
 * Mutable record pairing a recompose scope with a count and an arbitrary data value; it has no
 * behavior.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImpl;

public final class PendingEntry {
    public final RecomposeScopeImpl owner;
    public int count;
    public Object data;

    public PendingEntry(RecomposeScopeImpl owner, int count, Object data) {
        this.owner = owner;
        this.count = count;
        this.data = data;
    }
}
