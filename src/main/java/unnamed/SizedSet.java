/*
 * Abstract mutable set whose size() is final and always delegates to the subclass's count().
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;
import kotlin.jvm.internal.markers.KMutableSet;

public abstract class SizedSet extends AbstractSet implements Set, KMutableSet {
    public abstract int count();

    @Override
    public final int size() {
        return this.count();
    }
}
