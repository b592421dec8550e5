package unnamed;

import java.util.NoSuchElementException;

/**
 * The throw an iterator makes when next() is called past its end.
 */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
