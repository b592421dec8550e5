package unnamed;

/**
 * A video track entry MultiComparator kinds 8, 10 and 11 order (Media3 keeps its track-info
 * classes private): the fields kind 11 reads, and the entry's own order by its other preferences.
 */
public abstract class ItemRecord {
    public boolean flagged;
    public boolean active;
    public int priority;
    public Object descriptor;
    public boolean isHidden;
    public Integer sortKey;
    public boolean hasExtra;
    public boolean extraActive;
    public int extra;
    public boolean tail;

    /** Orders this entry against other by its preferences other than quality. */
    public abstract int compareRecord(ItemRecord other);

    public static int compareRecords(ItemRecord a, ItemRecord b) {
        return a.compareRecord(b);
    }
}
