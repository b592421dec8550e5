package unnamed;

/**
 * The receiver as the network check found it: its state, its last error, the listener's port and
 * the service registrations.
 */
public final class ReceiverSnapshot {
    public final ConnectionState state;
    public final String error;
    public final Integer port;
    public final DiscoveryStatus services;

    public ReceiverSnapshot(ConnectionState state, String error, Integer port, DiscoveryStatus services) {
        this.state = state;
        this.error = error;
        this.port = port;
        this.services = services;
    }
}
