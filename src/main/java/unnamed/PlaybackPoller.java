/*
 * Runs three periodic checks for a PlayerController, chosen by mode; each posts itself again on
 * the owner's handler only while its condition holds. Mode 0 polls every 500 ms and dispatches an
 * update when the renderer snapshot diverges from the last reported playback. Mode 1 polls every
 * second and disconnects after more than 5000 ms without a heartbeat during streaming. Any other
 * mode polls every 500 ms and dispatches a timed event when reported playback is playing but no
 * position update arrived within a second. Once a condition fails, that loop stops until something
 * posts it again.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

public final class PlaybackPoller implements Runnable {
    public final byte mode;
    public final PlayerController owner;

    public PlaybackPoller(PlayerController owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        boolean playing = false;
        switch (this.mode) {
            case 0:
                if (this.owner.isActive()) {
                    PlaybackSnapshot snapshot = this.owner.renderer.snapshot();
                    long now = SystemClock.elapsedRealtime();
                    ReportedPlayback reported = this.owner.reportedState;
                    // Buffering counts as not playing, so a snapshot that is playing but buffering
                    // reports playing as false.
                    if (snapshot.playing && !snapshot.buffering) {
                        playing = true;
                    }
                    // Report again once the player drifts from what was last reported.
                    if (playing != reported.playing
                            || Math.abs(snapshot.rate - reported.rate) > 0.5
                            || Math.abs(reported.positionAt(now) - snapshot.position) > 1.5) {
                        // For example, with equal rates and matching playing flags, a position gap
                        // of 2 triggers a dispatch, while a gap of 1 does not because the limit is
                        // 1.5.
                        this.owner.dispatch(new PlaybackUpdateEvent(snapshot, now, playing));
                    }
                    this.owner.handler.postDelayed(this, 500L);
                }
                return;
            case 1: {
                long lastHeartbeat = this.owner.lastHeartbeat;
                // A zero lastHeartbeat means none has been seen yet, and the loop ends without
                // reposting.
                if (lastHeartbeat != 0L) {
                    SessionFlags session = this.owner.session;
                    boolean streaming = this.owner.state == ConnectionState.Streaming
                            && !session.closed
                            && (session.active || session.paused);
                    long silence = SystemClock.elapsedRealtime() - lastHeartbeat;
                    // When not streaming, or within 5000 ms of the last heartbeat, the check
                    // reposts after 1000 ms; after a disconnect it does not repost.
                    if (streaming && silence > 5000L) {
                        AppLog.INSTANCE.log(Log.INFO, "AirPlayManager",
                                "No heartbeat from the AirPlay sender for " + silence + " ms: it has gone", null);
                        this.owner.disconnect();
                    } else {
                        this.owner.handler.postDelayed(this, 1000L);
                    }
                }
                return;
            }
            default:
                if (this.owner.session.active && !this.owner.session.closed) {
                    long lastUpdate = this.owner.lastPositionUpdate;
                    ReportedPlayback reported = this.owner.reportedState;
                    long now = SystemClock.elapsedRealtime();
                    // For example, a last update at 10000 and now at 11200 give a gap of 1200,
                    // which is over 1000, so a TimedEvent variant 1 carrying lastUpdate is
                    // dispatched. This repeats on each 500 ms tick while the gap stays over 1000.
                    if (reported.playing && lastUpdate > 0L && now - lastUpdate > 1000L) {
                        PlayerController controller = this.owner;
                        controller.dispatch(new TimedEvent(lastUpdate, controller, (byte) 1));
                    }
                    this.owner.handler.postDelayed(this, 500L);
                }
                return;
        }
    }
}
