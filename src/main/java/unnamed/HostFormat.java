package unnamed;

import java.net.Inet6Address;
import java.net.InetAddress;

/**
 * HTTP Host header values.
 */
public final class HostFormat {
    private HostFormat() {
    }

    /**
     * host:port, with an IPv6 address in brackets and without its scope.
     */
    public static String formatHost(InetAddress host, int port) {
        String address = host.getHostAddress();
        if (host instanceof Inet6Address) {
            int scope = address.indexOf('%');
            address = "[" + (scope < 0 ? address : address.substring(0, scope)) + "]";
        }
        return address + ":" + port;
    }
}
