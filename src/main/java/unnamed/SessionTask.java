package unnamed;

/**
 * Kind 3, on the controller's thread after a DLNA Stop: the session stays, marked stopped, so the
 * screen waits for the sender's next video.
 */
public final class SessionTask implements Runnable {
    public final PlayerController controller;
    public final byte kind;

    public SessionTask(PlayerController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        StreamInfo info = controller.streamInfo;
        controller.streamInfo = new StreamInfo(info.source, info.width, info.height, info.title, info.sessionKey,
                info.videoActive, info.audioActive, info.mirrorActive, info.dlnaSession, true, info.finishOnStop);
        controller.notifyListeners();
    }
}
