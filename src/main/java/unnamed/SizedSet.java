package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet extends AbstractSet implements Set, SizedCollection {
    public abstract int count();

    /**
     * size() is final and just returns count(), so subclasses implement only count().
     */
    @Override
    public final int size() {
        return this.count();
    }
}
