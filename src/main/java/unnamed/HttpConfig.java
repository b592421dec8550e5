package unnamed;

/**
 * Where the DLNA HTTP server listens.
 */
public final class HttpConfig {
    public final int port;

    public HttpConfig(int port) {
        this.port = port;
    }

    public final int getPort() {
        return port;
    }
}
