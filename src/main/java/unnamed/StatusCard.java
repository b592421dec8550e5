package unnamed;

import java.util.List;

/**
 * What the status overlay shows for the current stream: a title, the video (mirroring) figures, the audio part and
 * name/value rows (kotlin.Pair).
 */
public final class StatusCard {
    public final String title;
    public final MirrorStats video;
    public final CardIcon audio;
    public final List rows;

    public StatusCard(String title, MirrorStats video, CardIcon audio, List rows) {
        this.title = title;
        this.video = video;
        this.audio = audio;
        this.rows = rows;
    }
}
