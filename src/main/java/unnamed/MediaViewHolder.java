package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A media list row's view holder, made by ViewHolderFactory.
 */
public class MediaViewHolder extends RecyclerView.ViewHolder {
    public MediaViewHolder(View itemView) {
        super(itemView);
    }
}
