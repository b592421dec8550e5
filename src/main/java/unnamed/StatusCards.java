package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Builds the status cards of URL playback and the icon of the current stream from the controller's
 * state.
 */
public final class StatusCards {
    public final PlayerController controller;

    public StatusCards(PlayerController controller) {
        this.controller = controller;
    }

    /**
     * A card titled title for what plays now, or null when nothing is known of it.
     */
    public final StatusCard findCard(String title) {
        StreamInfo info = controller.streamInfo;
        ArrayList rows = new ArrayList();
        if (info.title != null) {
            rows.add(new Pair("Title", info.title));
        }
        if (info.source != null) {
            rows.add(new Pair("From", info.source));
        }
        if (info.width > 0 && info.height > 0) {
            rows.add(new Pair("Size", info.width + " x " + info.height));
        }
        return rows.isEmpty() ? null : new StatusCard(title, null, icon(), rows);
    }

    /**
     * The cover art and what the AirPlay audio output plays (PCM at its rate, channels and depth),
     * or null when there is neither.
     */
    public final CardIcon icon() {
        byte[] cover = controller.coverArt;
        AudioTrack track;
        synchronized (controller.audioOutput.lock) {
            track = controller.audioOutput.audioTrack;
        }
        if (track == null) {
            return cover == null ? null : new CardIcon(cover);
        }
        int encoding = track.getAudioFormat();
        int depth = encoding == AudioFormat.ENCODING_PCM_16BIT ? 16 : encoding == AudioFormat.ENCODING_PCM_8BIT ? 8
                : encoding == AudioFormat.ENCODING_PCM_24BIT_PACKED ? 24 : encoding == AudioFormat.ENCODING_PCM_32BIT ? 32 : 0;
        return new CardIcon(cover, "PCM", track.getSampleRate(), track.getChannelCount(), depth,
                (long) track.getSampleRate() * track.getChannelCount() * depth, null);
    }
}
