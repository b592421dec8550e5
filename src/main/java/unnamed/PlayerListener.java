package unnamed;

/**
 * The player's component listener (ExoPlayerImpl.ComponentListener, private): the player it
 * reports renderer events to.
 */
public final class PlayerListener {
    public final PlayerImpl player;

    public PlayerListener(PlayerImpl player) {
        this.player = player;
    }
}
