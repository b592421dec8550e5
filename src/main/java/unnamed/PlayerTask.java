package unnamed;

/**
 * The callback the controller hands the renderer with a URL: kind 0 (AirPlay video) shows the
 * stream while it plays and ends the playback when the media ends or fails.
 */
public final class PlayerTask implements Callback {
    public final PlayerController controller;
    public final byte kind;

    public PlayerTask(PlayerController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object status) {
        TransportStatus s = (TransportStatus) status;
        if (s.error != null || s.ended) {
            controller.endPlayback(s.error);
        } else if (s.loaded) {
            controller.showStream(new StreamInfo("AirPlay", 0, 0, null, null, true, false, false, false, false));
        }
        return kotlin.Unit.INSTANCE;
    }
}
