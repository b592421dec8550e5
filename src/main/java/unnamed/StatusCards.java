package unnamed;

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

    public final CardIcon icon() {
        byte[] cover = controller.coverArt;
        return cover == null ? null : new CardIcon(cover);
    }
}
