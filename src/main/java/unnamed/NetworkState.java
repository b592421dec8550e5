package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * The network the receiver is reachable on: the kind of link, the Wi-Fi name and the LAN IPv4
 * addresses.
 */
public final class NetworkState {
    public final LinkType linkType;
    public final String ssid;
    public final List addresses;

    public NetworkState(LinkType linkType, String ssid, List addresses) {
        this.linkType = linkType;
        this.ssid = ssid;
        this.addresses = addresses;
    }

    /**
     * Kotlin's defaults constructor; all three bits set means no network.
     */
    public NetworkState(int mask) {
        this(LinkType.NONE, null, CollectionsKt.emptyList());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState o = (NetworkState) other;
        return linkType == o.linkType && Objects.equals(ssid, o.ssid) && addresses.equals(o.addresses);
    }

    @Override
    public int hashCode() {
        return Objects.hash(linkType, ssid, addresses);
    }

    @Override
    public String toString() {
        return "NetworkState(linkType=" + linkType + ", ssid=" + ssid + ", addresses=" + addresses + ")";
    }
}
