package unnamed;

/**
 * Receives the item ListActionTask picked, with the task's code (3 or 1).
 */
public interface ListTarget {
    void apply(int code, ListItem item);
}
