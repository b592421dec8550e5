package unnamed;

/**
 * The receiver's state. Code elsewhere relies on Idle being ordinal 0 and Error ordinal 8.
 */
public enum ConnectionState {
    Idle,
    Starting,
    Waiting,
    AdvertisingOnly,
    Connecting,
    Connected,
    Streaming,
    Disconnected,
    Error
}
