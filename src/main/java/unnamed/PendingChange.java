package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A queued change from an old item to a new one, with the old one's offset.
 */
public final class PendingChange {
    public RecyclerView.ViewHolder oldHolder;
    public RecyclerView.ViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
