package unnamed;

/**
 * Told when its content draws (ComposeActionRunner kind 4).
 */
public interface DrawObserver {
    void onDraw();
}
