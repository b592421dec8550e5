package unnamed;

/**
 * What the AirPlay sender was last told of URL playback; reset when a new URL starts, so the
 * first drift check reports it and position ticks wait for that report.
 */
public final class ProgressTracker {
    public final PlayerController owner;

    public ProgressTracker(PlayerController owner) {
        this.owner = owner;
    }

    public final void reset() {
        owner.reportedState = new ReportedPlayback(false, 0.0, 0.0, 0L);
        owner.lastPositionUpdate = 0L;
    }
}
