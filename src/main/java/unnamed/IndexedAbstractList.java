/*
 * Base list that maps AbstractList's size() and remove(int) onto the abstract countElements() and
 * removeAt(), so subclasses implement those plus element access.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

public abstract class IndexedAbstractList extends AbstractList implements List, KMutableList {
    public IndexedAbstractList() {
    }

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return countElements();
    }

    public abstract int countElements();

    public abstract Object removeAt(int index);

    public IndexedAbstractList(int ignored) {
    }
}
