package unnamed;

import java.util.List;

/**
 * What the status overlay shows for the current stream: a title, mirroring figures, an icon and
 * name/value rows (kotlin.Pair).
 */
public final class StatusCard {
    public final String title;
    public final MirrorStats stats;
    public final CardIcon icon;
    public final List rows;

    public StatusCard(String title, MirrorStats stats, CardIcon icon, List rows) {
        this.title = title;
        this.stats = stats;
        this.icon = icon;
        this.rows = rows;
    }
}
