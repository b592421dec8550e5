package unnamed;

import androidx.collection.internal.ContainerHelpersKt;
import java.util.Objects;

/**
 * Where a key sits in an ArraySet, searched by hash; androidx.collection's own search takes only
 * its own ArraySet. A miss returns the bitwise complement of the slot where the key would go.
 */
public final class IndexSearch {
    private IndexSearch() {
    }

    public static int findIndex(ArraySet set, Object key, int hash) {
        int size = set.size;
        if (size == 0) {
            return ~0;
        }
        int index = ContainerHelpersKt.binarySearch(set.hashes, size, hash);
        if (index < 0 || Objects.equals(key, set.values[index])) {
            return index;
        }
        int end = index + 1;
        for (; end < size && set.hashes[end] == hash; end++) {
            if (Objects.equals(key, set.values[end])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && set.hashes[i] == hash; i--) {
            if (Objects.equals(key, set.values[i])) {
                return i;
            }
        }
        return ~end;
    }
}
