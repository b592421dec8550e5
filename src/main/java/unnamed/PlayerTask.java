package unnamed;

import android.os.SystemClock;

/**
 * The callback the controller hands the renderer with a URL (kind 0). It shows the stream while it
 * plays (an AirPlay URL, without media, as the sender's video, reported back to it) and ends the
 * playback when the media fails or ends; a DLNA video that ends keeps its
 * session, stopped, so the sender can send the next one.
 */
public final class PlayerTask implements Callback {
    public final PlayerController controller;
    public final DlnaMedia media;
    public final String url;
    public final byte kind;

    public PlayerTask(PlayerController controller, byte kind) {
        this(controller, null, null, kind);
    }

    public PlayerTask(PlayerController controller, DlnaMedia media, String url, byte kind) {
        this.controller = controller;
        this.media = media;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object status) {
        TransportStatus s = (TransportStatus) status;
        if (s.error != null || s.ended && (media == null || media.isAudio)) {
            controller.endPlayback(s.error);
        } else if (s.ended) {
            controller.handler.post(new SessionTask(controller, (byte) 3));
        } else if (s.loaded && media == null) {
            String sender = controller.airplaySender;
            controller.showStream(new StreamInfo(sender.isEmpty() ? "AirPlay" : sender, 0, 0, null, null, true, false, false,
                    false, false, false));
            // The sender hears of drift and gets position ticks while its video plays.
            controller.handler.removeCallbacks(controller.driftCheck);
            controller.handler.removeCallbacks(controller.positionTicks);
            controller.handler.post(controller.driftCheck);
            controller.handler.post(controller.positionTicks);
        } else if (s.loaded) {
            // The track follows the renderer as it plays, pauses and seeks; a new stream's cover is
            // fetched, a shown one's kept.
            StreamInfo info = controller.streamInfo;
            boolean shown = info.dlnaSession && !info.dlnaStopped && url.equals(info.sessionKey);
            controller.showStream(new StreamInfo(media.sender, 0, 0, media.title, url, !media.isAudio, media.isAudio, false,
                    true, false, media.isAudio, new TrackInfo(media.title, media.artist, media.album,
                    shown ? controller.coverArt : null, s.duration, s.position, SystemClock.elapsedRealtime(), s.playing)));
            if (!shown) {
                controller.fetchCover(media.albumArtUrl, url);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
