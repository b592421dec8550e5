package unnamed;

/**
 * What one network-check finding is about, in the order the check lists them.
 */
public enum CheckSubject {
    RECEIVER,
    NETWORK,
    AIRPLAY_SERVICE,
    RAOP_SERVICE,
    LISTENER,
    LAST_FAILURE,
    SAME_NETWORK
}
