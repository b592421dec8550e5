package unnamed;

/**
 * The player's listener for renderer events, which Media3 keeps private to its player: it forwards
 * each event to the player's analytics collector.
 */
public final class PlayerListener {
    public final PlayerImpl player;

    public PlayerListener(PlayerImpl player) {
        this.player = player;
    }
}
