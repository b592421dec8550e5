package unnamed;

/**
 * A list that reloads its content; ActionRunnable kind 27 asks it to.
 */
public interface ListRefresher {
    void reload();
}
