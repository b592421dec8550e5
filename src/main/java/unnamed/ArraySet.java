/*
 * A mutable Set that stores elements in two parallel arrays, with hashes[i] holding the hash of
 * values[i] (0 for null) and size counting the filled slots. Lookups, add and remove go through
 * IndexSearch.findIndex, which returns the index of a match, or a negative value whose bitwise
 * complement is the slot to insert at. add grows the arrays and shifts the tail right; removeAt
 * shifts it left and shrinks the arrays when they are mostly empty. Bulk operations call these one
 * element at a time. add, removeAt and addAll compare size before and after copying, and call
 * ModificationGuard.fail when it has moved.
 */
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.jvm.internal.markers.KMutableSet;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set, KMutableCollection, KMutableSet {

    /**
     * Slots from size onward are not part of the set.
     */
    public int size;
    /**
     * Starts as the shared empty array that clear also restores.
     */
    public int[] hashes = ContainerHelpersKt.EMPTY_INTS;
    public Object[] values = ContainerHelpersKt.EMPTY_OBJECTS;

    public final Object removeAt(int index) {
        Object old = values[index];
        int size = this.size;
        Object[] values = this.values;
        // Removing the last element resets to the shared empty arrays instead of shifting.
        if(size <= 1) {
            clear();
        } else {
            int newSize = size - 1;
            int newCapacity = 8;
            int[] hashes = this.hashes;
            int capacity = hashes.length;
            // Shrinks only when capacity exceeds 8 and less than a third of it is used. Example:
            // capacity 30 and size 9 give newCapacity 9 + 4 = 13; with size 8 or less the new
            // capacity is 8.
            if (capacity > 8 && size < capacity / 3) {
                if (size > 8) newCapacity = size + (size >> 1);
                capacity = newCapacity;
                this.hashes = new int[capacity];
                this.values = new Object[capacity];
                // Copies the slots before index, then the ones after it moved down by one,
                // skipping the removed slot.
                if (index > 0) {
                    ArraysKt.copyInto(hashes, this.hashes, 0, 0, index);
                    ArraysKt.copyInto(values, this.values, 0, 0, index);
                }
                if (index < newSize) {
                    ArraysKt.copyInto(hashes, this.hashes, index, index + 1, size);
                    ArraysKt.copyInto(values, this.values, index, index + 1, size);
                }
            } else {
                if (index < newSize) {
                    ArraysKt.copyInto(hashes, hashes, index, index + 1, size);
                    ArraysKt.copyInto(values, values, index, index + 1, size);
                }
                // Clears the vacated last value slot so the array keeps no reference to it; its
                // hash slot is left as it is.
                values[newSize] = null;
            }
            if (size != this.size) {
                ModificationGuard.fail();
                return null;
            }
            this.size = newSize;
        }
        return old;
    }

    public final boolean add(Object element) {
        int index, hash;
        int oldSize = this.size;
        if(element == null) {
            hash = 0;
            index = IndexSearch.findIndex(this, null, 0);
        } else {
            hash = element.hashCode();
            index = IndexSearch.findIndex(this, element, hash);
        }

        // The element is already present, and a Set keeps no duplicates.
        if(index >= 0) return false;

        int newIndex = ~index;
        int[] hashes = this.hashes;
        if (oldSize >= hashes.length) {
            int newCapacity;
            // A set of 8 or more grows by half, for example 8 to 12 and 12 to 18. Smaller sets
            // jump to 4, then to 8.
            if (oldSize >= 8) newCapacity = oldSize + (oldSize >> 1);
            else newCapacity = oldSize < 4 ? 4 : 8;
            Object[] values = this.values;
            int[] newHashes = new int[newCapacity];
            this.hashes = newHashes;
            this.values = new Object[newCapacity];
            if (oldSize != this.size) {
                ModificationGuard.fail();
                return false;
            }
            if (newHashes.length != 0) {
                ArraysKt.copyInto(hashes, newHashes, 0, 0, hashes.length);
                Object[] newValues = this.values;
                ArraysKt.copyInto(values, newValues, 0, 0, values.length);
            }
        }
        // Opens the slot at newIndex by shifting the elements from newIndex up to oldSize one
        // place right.
        if (newIndex < oldSize) {
            int[] currentHashes = this.hashes;
            ArraysKt.copyInto(currentHashes, currentHashes, newIndex + 1, newIndex, oldSize);
            Object[] values = this.values;
            ArraysKt.copyInto(values, values, newIndex + 1, newIndex, oldSize);
        }
        int currentSize = this.size;
        // Also checks that the slot is in range before writing.
        if (oldSize != currentSize || newIndex >= this.hashes.length) {
            ModificationGuard.fail();
            return false;
        }
        this.hashes[newIndex] = hash;
        this.values[newIndex] = element;
        this.size = currentSize + 1;
        return true;
    }

    public final boolean addAll(Collection collection) {
        // Grows once to the total of both sizes before adding, so the loop needs no reallocation;
        // duplicates leave that extra room unused.
        int requiredCapacity = this.size + collection.size();
        int oldSize = this.size;
        int[] hashes = this.hashes;
        int capacity = hashes.length;
        boolean changed = false;
        if (capacity < requiredCapacity) {
            Object[] values = this.values;
            int[] newHashes = new int[requiredCapacity];
            this.hashes = newHashes;
            this.values = new Object[requiredCapacity];
            if (oldSize > 0) {
                ArraysKt.copyInto(hashes, newHashes, 0, 0, oldSize);
                Object[] newValues = this.values;
                ArraysKt.copyInto(values, newValues, 0, 0, this.size);
            }
        }
        if(this.size == oldSize) {
            // changed becomes true if any single add inserted a new element.
            for(Object value : collection) changed |= add(value);
        } else {
            ModificationGuard.fail();
        }

        return changed;
    }

    public final void clear() {
        int currentSize = this.size;
        if (currentSize != 0) {
            hashes = ContainerHelpersKt.EMPTY_INTS;
            values = ContainerHelpersKt.EMPTY_OBJECTS;
            currentSize = 0;
            this.size = 0;
        }
        if (currentSize != 0) ModificationGuard.fail();
    }

    public final boolean contains(Object element) {
        int index;
        if(element == null) index = IndexSearch.findIndex(this, null, 0);
        else index = IndexSearch.findIndex(this, element, element.hashCode());
        return index >= 0;
    }

    public final boolean containsAll(Collection collection) {
        for(Object next : collection) {
            if(!contains(next)) return false;
        }

        return true;
    }

    /**
     * Equal to any Set of the same size that contains each stored value. A NullPointerException or
     * ClassCastException from the other set's contains counts as not equal.
     */
    public final boolean equals(Object other) {
        if(this == other) return true;
        if (other instanceof Set) {
            if(size != ((Set)other).size()) return false;
            try {
                Object value;
                int stop = size;
                for(int i = 0; i < stop; i++) {
                    value = values[i];
                    if(!((Set)other).contains(value)) return false;
                }
                return true;
            } catch (NullPointerException | ClassCastException err) {
                return false;
            }
        }
        return false;
    }

    public final int hashCode() {
        int[] hashes = this.hashes;
        int sum = 0;
        int stop = size;
        for(int i = 0; i < stop; i++) {
            // The sum of element hashes, with null as 0, matches the Set hashCode contract, so
            // equal sets of other kinds hash alike. Int overflow wraps.
            sum += hashes[i];
        }
        return sum;
    }

    public final boolean isEmpty() {
        return size <= 0;
    }

    public final Iterator iterator() {
        return new ArraySetIterator(this);
    }

    public final boolean remove(Object element) {
        int index;
        if(element == null) index = IndexSearch.findIndex(this, null, 0);
        else index = IndexSearch.findIndex(this, element, element.hashCode());
        if(index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    public final boolean removeAll(Collection collection) {
        boolean changed = false;
        for(Object element : collection) changed |= remove(element);
        return changed;
    }

    public final boolean retainAll(Collection collection) {
        boolean changed = false;
        // Walks from the end so that removeAt shifting later elements left never skips one still
        // to be checked.
        for(int i = size - 1; -1 < i; i--) {
            if(!CollectionsKt.contains((Iterable)collection, values[i])) {
                removeAt(i);
                changed = true;
            }
        }

        return changed;
    }

    public final int size() {
        return size;
    }

    public final Object[] toArray(Object[] destination) {
        Object[] dest;
        int count = size;
        // A destination that is too small is replaced by a new array of its component type. A
        // larger one gets a null right after the last element, as the Collection contract asks.
        if(destination.length < count) dest = (Object[])Array.newInstance(destination.getClass().getComponentType(), count);
        else {
            dest = destination;
            if(destination.length > count) destination[count] = null;
        }

        count = size;
        ArraysKt.copyInto(values, dest, 0, 0, count);
        return dest;
    }

    public final String toString() {
        if(isEmpty()) return "{}";

        // Presizes the builder at 14 chars per element.
        StringBuilder builder = new StringBuilder(size * 14);
        builder.append('{');
        int size = this.size;
        Object value;
        for(int i = 0; i < size; i++) {
            if(i > 0) builder.append(", ");
            value = values[i];
            // A set that contains itself prints "(this Set)" instead of recursing into its own
            // toString.
            if(value != this) builder.append(value);
            else builder.append("(this Set)");
        }
        builder.append('}');
        return builder.toString();
    }

    public final Object[] toArray() {
        // Copies only the filled slots.
        return ArraysKt.copyOfRange(values, 0, size);
    }
}
