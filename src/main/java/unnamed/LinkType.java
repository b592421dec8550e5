package unnamed;

/**
 * The device info panel relies on this order.
 */
public enum LinkType {
    WIFI,
    ETHERNET,
    OTHER,
    NONE
}
