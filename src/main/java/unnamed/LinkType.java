package unnamed;

/**
 * Ordinals matter: the network check reads 0 as Wi-Fi and 1 as Ethernet.
 */
public enum LinkType {
    WIFI,
    ETHERNET,
    OTHER,
    NONE
}
