package unnamed;

/**
 * Ordinals matter: the device info panel relies on this order, and the network check reads 0 as
 * Wi-Fi and 1 as Ethernet.
 */
public enum LinkType {
    WIFI,
    ETHERNET,
    OTHER,
    NONE
}
