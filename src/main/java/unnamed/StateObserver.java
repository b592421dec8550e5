package unnamed;

/**
 * What ComposeActionRunner kind 25 uses of SnapshotStateObserver, whose lock and current scope map
 * are private.
 */
public class StateObserver {
    public final Object lock = new Object();
    public ScopeMap currentMap;
}
