/*
 * Immutable value naming a network peer by host address, port and activeRemote string, with
 * equality, hashing and toString over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.net.InetAddress;

public final class Endpoint {
    public final InetAddress host;
    public final int port;
    public final String activeRemote;

    public Endpoint(InetAddress host, int port, String activeRemote) {
        // getClass() on a null host or activeRemote throws NullPointerException, so both are
        // required.
        host.getClass();
        activeRemote.getClass();
        this.host = host;
        this.port = port;
        this.activeRemote = activeRemote;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Endpoint)) {
            return false;
        }
        Endpoint endpoint = (Endpoint) other;
        if (!Intrinsics.areEqual(this.host, endpoint.host)) {
            return false;
        }
        if (this.port != endpoint.port) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeRemote, endpoint.activeRemote)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: host hash 10, port 5 and remote hash 3 give 3 + ((10 * 31 + 5) * 31 + 0) =
        // 9768.
        return this.activeRemote.hashCode() + ((((this.host.hashCode() * 31) + this.port) * 31) + 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Endpoint(host=");
        sb.append(this.host);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", activeRemote=");
        return StringFormat.finish(sb, this.activeRemote, ")");
    }
}
