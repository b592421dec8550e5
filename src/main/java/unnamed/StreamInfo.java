package unnamed;

import java.util.Objects;

/**
 * What the receiver is playing, and from whom.
 */
public final class StreamInfo {
    public final String source;
    public final int width;
    public final int height;
    public final String title;
    public final String sessionKey;
    public final boolean videoActive;
    public final boolean audioActive;
    public final boolean mirrorActive;
    public final boolean dlnaSession;
    public final boolean dlnaStopped;
    /**
     * Whether a DLNA Stop ends the session (music) rather than waiting for the next video.
     */
    public final boolean finishOnStop;
    /**
     * What plays, as the now-playing screen shows it; without metadata, a track of the title alone.
     */
    public final TrackInfo track;

    public StreamInfo(String source, int width, int height, String title, String sessionKey, boolean videoActive,
            boolean audioActive, boolean mirrorActive, boolean dlnaSession, boolean dlnaStopped, boolean finishOnStop) {
        this(source, width, height, title, sessionKey, videoActive, audioActive, mirrorActive, dlnaSession, dlnaStopped,
                finishOnStop, new TrackInfo(title, null, null, null, 0.0, 0.0, 0L, false));
    }

    public StreamInfo(String source, int width, int height, String title, String sessionKey, boolean videoActive,
            boolean audioActive, boolean mirrorActive, boolean dlnaSession, boolean dlnaStopped, boolean finishOnStop,
            TrackInfo track) {
        this.source = source;
        this.width = width;
        this.height = height;
        this.title = title;
        this.sessionKey = sessionKey;
        this.videoActive = videoActive;
        this.audioActive = audioActive;
        this.mirrorActive = mirrorActive;
        this.dlnaSession = dlnaSession;
        this.dlnaStopped = dlnaStopped;
        this.finishOnStop = finishOnStop;
        this.track = track;
    }

    /**
     * Kotlin's defaults constructor: a set bit i of mask leaves value i at its default.
     */
    public StreamInfo(String source, int width, int height, String title, String sessionKey, int mask) {
        this((mask & 1) != 0 ? null : source, (mask & 2) != 0 ? 0 : width, (mask & 4) != 0 ? 0 : height,
                (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : sessionKey, false, false, false, false, false, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamInfo)) {
            return false;
        }
        StreamInfo o = (StreamInfo) other;
        return Objects.equals(source, o.source) && width == o.width && height == o.height
                && Objects.equals(title, o.title) && Objects.equals(sessionKey, o.sessionKey)
                && videoActive == o.videoActive && audioActive == o.audioActive && mirrorActive == o.mirrorActive
                && dlnaSession == o.dlnaSession && dlnaStopped == o.dlnaStopped && finishOnStop == o.finishOnStop
                && Objects.equals(track, o.track);
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, width, height, title, sessionKey, videoActive, audioActive, mirrorActive,
                dlnaSession, dlnaStopped, finishOnStop, track);
    }

    @Override
    public String toString() {
        return "StreamInfo(source=" + source + ", width=" + width + ", height=" + height + ", title=" + title
                + ", video=" + videoActive + ", audio=" + audioActive + ", mirroring=" + mirrorActive + ", dlna="
                + dlnaSession + ", stopped=" + dlnaStopped + ", track=" + track + ")";
    }
}
