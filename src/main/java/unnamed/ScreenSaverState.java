package unnamed;

/**
 * What the burn-in saver does to the now-playing screen: nothing, shift it now and then, or dim it.
 */
public enum ScreenSaverState {
    OFF,
    SHIFT,
    DIM
}
