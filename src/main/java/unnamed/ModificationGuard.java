package unnamed;

import java.util.ConcurrentModificationException;

/**
 * The throw a collection makes when it was changed while being copied or walked.
 */
public final class ModificationGuard {
    private ModificationGuard() {
    }

    public static void fail() {
        throw new ConcurrentModificationException();
    }
}
