package unnamed;

/**
 * Mutable count and data held together with a fixed owner.
 */
public final class PendingEntry {
    public final EntryOwner owner;
    public int count;
    public Object data;

    public PendingEntry(EntryOwner owner, int count, Object data) {
        this.owner = owner;
        this.count = count;
        this.data = data;
    }
}
