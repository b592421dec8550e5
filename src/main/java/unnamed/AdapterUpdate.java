package unnamed;

/**
 * An adapter change as RecyclerView's AdapterHelper queues it (its UpdateOp is package-private):
 * type 1 add, 2 remove, 4 update, 8 move; for a move, count is the target position.
 */
public final class AdapterUpdate {
    public final byte type;
    public final int start;
    public final int count;

    public AdapterUpdate(byte type, int start, int count) {
        this.type = type;
        this.start = start;
        this.count = count;
    }
}
