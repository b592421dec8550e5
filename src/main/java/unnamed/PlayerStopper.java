/*
 * Holds a player engine and, when stopPlayer is called, sets that engine's playback controller to
 * state 2.
 */
package unnamed;

public final class PlayerStopper {
  public final PlayerEngine player;

  public PlayerStopper(PlayerEngine player) {
    this.player = player;
  }

  public final void stopPlayer() {
    PlayerEngine engine = player;
    PlaybackController playbackController = engine.playbackController;
    playbackController.setState(2);
  }
}
