package unnamed;

/**
 * The player a PlayerStopper stops, through its playback controller.
 */
public abstract class PlayerEngine {
    public PlaybackController playbackController;
}
