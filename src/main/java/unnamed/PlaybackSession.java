package unnamed;

/**
 * The only state this adds to TaskBase is the mutable currentSession field.
 */
public final class PlaybackSession extends TaskBase implements TaskHandle {
    public TwoArgLambda currentSession;
}
