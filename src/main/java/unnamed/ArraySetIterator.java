package unnamed;

import androidx.collection.IndexBasedArrayIterator;

/**
 * Walks an ArraySet's values in slot order; remove() takes the current value out of the set.
 */
public final class ArraySetIterator extends IndexBasedArrayIterator {
    public final ArraySet set;

    public ArraySetIterator(ArraySet set) {
        super(set.size);
        this.set = set;
    }

    @Override
    protected final Object elementAt(int index) {
        return set.values[index];
    }

    @Override
    protected final void removeAt(int index) {
        set.removeAt(index);
    }
}
