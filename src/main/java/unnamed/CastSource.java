package unnamed;

/**
 * Who drives the renderer: a DLNA control point or an AirPlay sender.
 */
public enum CastSource {
    DLNA,
    AIRPLAY
}
