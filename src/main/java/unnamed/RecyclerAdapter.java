package unnamed;

import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.ViewGroup;

/**
 * Base for list adapters: subclasses report the item count, create holders and bind a position to
 * a holder, and each instance owns its own recycled-view pool.
 */
public abstract class RecyclerAdapter {
    public final RecycledViewPool viewPool = new RecycledViewPool();

    public abstract int getItemCount();
    public abstract ViewHolder onCreateViewHolder(ViewGroup parent);
    public abstract void onBindViewHolder(ViewHolder holder, final int position);
}
