package unnamed;

public enum LinkType {
    NONE,
    ETHERNET,
    WIFI,
    OTHER
}
