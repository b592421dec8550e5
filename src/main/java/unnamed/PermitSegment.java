package unnamed;

/**
 * A segment of a semaphore's waiter queue; kotlinx.coroutines keeps its own SemaphoreSegment
 * private to its package.
 */
public final class PermitSegment {
    public final long id;
    public final PermitSegment previous;
    public final int pointers;

    public PermitSegment(long id, PermitSegment previous, int pointers) {
        this.id = id;
        this.previous = previous;
        this.pointers = pointers;
    }
}
