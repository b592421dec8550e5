package unnamed;

/**
 * The remote-control (DACP) session with an AirPlay sender, on whose behalf commands are sent.
 */
public final class DacpSession {
}
