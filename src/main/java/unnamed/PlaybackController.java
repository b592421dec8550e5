package unnamed;

/**
 * Takes a player's state code; PlayerStopper passes 2 to stop.
 */
public interface PlaybackController {
    void setState(int state);
}
