package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A queued move of an item from one position to another.
 */
public final class PendingMove {
    public RecyclerView.ViewHolder holder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
