package unnamed;

/**
 * The app's numeric constants.
 */
public final class Constants {
    /**
     * The divisor of the log curve in the AirPlay volume mapping (PlayerCommandHandler kind 0):
     * 10 * ln(percent) / logScale is 30 * ln(percent), which meets the raw dB value at 0 dB with the
     * same slope and stays below it over the whole -30..0 dB range, so the gain is 10^(dB/20)
     * (-20 dB gives 0.1).
     */
    public static final float logScale = 1f / 3f;

    private Constants() {
    }
}
