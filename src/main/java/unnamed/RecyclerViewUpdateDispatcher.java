package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class RecyclerViewUpdateDispatcher {
    public final RecyclerView recyclerView;

    public RecyclerViewUpdateDispatcher(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Types are single bits: 1 is add, 2 remove, 4 update and 8 move. Any other value, including
     * combined bits, is ignored.
     */
    public void applyUpdate(AdapterUpdate update) {
        byte type = update.type;
        RecyclerView rv = this.recyclerView;
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type != 8) {
                        return;
                    }
                    rv.w.onItemsMoved(update.start, update.count);
                    return;
                }
                rv.w.onItemsUpdated(update.start, update.count);
                return;
            }
            rv.w.onItemsRemoved(update.start, update.count);
            return;
        }
        rv.w.onItemsAdded(update.start, update.count);
    }
    /**
     * Returns only a holder whose view is not hidden, and removed holders never match. A hidden
     * match is kept while the search goes on, but if no visible one follows, the result is null.
     */
    public ViewHolder findViewHolderAt(int position) {
        RecyclerView rv = this.recyclerView;
        int count = rv.p.count();
        ViewHolder found = null;
        for (int index = 0; index < count; index++) {
            ViewHolder holder = RecyclerView.F(rv.p.childAt(index));
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                ChildViews manager = rv.p;
                View itemView = holder.itemView;
                ArrayList hidden = (ArrayList) manager.hiddenViews;
                if (!hidden.contains(itemView)) {
                    found = holder;
                    break;
                }
                found = holder;
            }
        }
        if (found != null) {
            ChildViews manager = rv.p;
            View itemView = found.itemView;
            ArrayList hidden = (ArrayList) manager.hiddenViews;
            if (!hidden.contains(itemView)) {
                return found;
            }
        }
        return null;
    }

    /**
     * The range is half-open: start 3 with count 2 touches positions 3 and 4. Ignored children are
     * skipped.
     */
    public void markRangeChanged(int positionStart, int itemCount) {
        RecyclerView rv = this.recyclerView;
        int childCount = rv.p.count();
        for (int index = 0; index < childCount; index++) {
            View child = rv.p.childAt(index);
            ViewHolder holder = RecyclerView.F(child);
            if (holder != null && !holder.shouldIgnore()) {
                int pos = holder.position;
                if (pos >= positionStart && pos < positionStart + itemCount) {
                    holder.addFlags(2);
                    holder.addFlags(1024);
                    ((ItemLayoutParams) child.getLayoutParams()).insetsDirty = true;
                }
            }
        }
        ViewRecycler recycler = rv.m;
        ArrayList cached = (ArrayList) recycler.cachedViews;
        // Walks the cache from the end, so if recycling removes an entry, the indices still to
        // visit stay valid.
        for (int index = cached.size() - 1; index >= 0; index--) {
            ViewHolder cachedHolder = (ViewHolder) cached.get(index);
            if (cachedHolder != null) {
                int pos = cachedHolder.position;
                if (pos >= positionStart && pos < positionStart + itemCount) {
                    cachedHolder.addFlags(2);
                    recycler.recycleCachedView(index);
                }
            }
        }
        rv.r0 = true;
    }

    /**
     * Positions at or after positionStart rise by itemCount: inserting 2 at 5 turns 5 into 7,
     * while 4 stays. Ignored children keep their position, but cached holders shift without that
     * check.
     */
    public void shiftPositionsForInsert(int positionStart, int itemCount) {
        RecyclerView rv = this.recyclerView;
        int childCount = rv.p.count();
        for (int index = 0; index < childCount; index++) {
            ViewHolder holder = RecyclerView.F(rv.p.childAt(index));
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false);
                rv.n0.structureChanged = true;
            }
        }
        ViewRecycler recycler = rv.m;
        ArrayList cached = (ArrayList) recycler.cachedViews;
        int size = cached.size();
        for (int index = 0; index < size; index++) {
            ViewHolder cachedHolder = (ViewHolder) cached.get(index);
            if (cachedHolder != null && cachedHolder.position >= positionStart) {
                cachedHolder.offsetPosition(itemCount, false);
            }
        }
        rv.requestLayout();
        rv.q0 = true;
    }

    /**
     * Moving 2 to 5 sends the holder at 2 to 5 and lowers 3..5 to 2..4. Moving 5 to 2 sends 5 to 2
     * and raises 2..4 to 3..5. Positions outside the span are untouched.
     */
    public void offsetPositionsForMove(int fromPosition, int toPosition) {
        int offset;
        int lowerBound;
        int upperBound;
        RecyclerView rv = this.recyclerView;
        int childCount = rv.p.count();
        if (fromPosition < toPosition) {
            lowerBound = fromPosition;
            upperBound = toPosition;
            offset = -1;
        } else {
            lowerBound = toPosition;
            upperBound = fromPosition;
            offset = 1;
        }
        for (int index = 0; index < childCount; index++) {
            ViewHolder holder = RecyclerView.F(rv.p.childAt(index));
            if (holder != null) {
                int pos = holder.position;
                if (pos >= lowerBound && pos <= upperBound) {
                    if (pos == fromPosition) {
                        holder.offsetPosition(toPosition - fromPosition, false);
                    } else {
                        holder.offsetPosition(offset, false);
                    }
                    rv.n0.structureChanged = true;
                }
            }
        }
        ViewRecycler recycler = rv.m;
        ArrayList cached = (ArrayList) recycler.cachedViews;
        // Cached holders get the same bounds and direction as attached children.
        int direction;
        int low1;
        int high1;
        if (fromPosition < toPosition) {
            low1 = fromPosition;
            high1 = toPosition;
            direction = -1;
        } else {
            low1 = toPosition;
            high1 = fromPosition;
            direction = 1;
        }
        int size = cached.size();
        for (int index = 0; index < size; index++) {
            ViewHolder cachedHolder = (ViewHolder) cached.get(index);
            if (cachedHolder != null) {
                int pos = cachedHolder.position;
                if (pos >= low1 && pos <= high1) {
                    if (pos == fromPosition) {
                        cachedHolder.offsetPosition(toPosition - fromPosition, false);
                    } else {
                        cachedHolder.offsetPosition(direction, false);
                    }
                }
            }
        }
        rv.requestLayout();
        rv.q0 = true;
    }

    /**
     * The holder stays unrecyclable while animating. With no pre-layout info, or no change in left
     * and top, the item is queued as an addition starting at alpha 0. Otherwise a move from the
     * old corner to the new one is animated.
     */
    public void animateAppearance(ViewHolder holder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        holder.setRecyclable(false);
        RecyclerView rv = this.recyclerView;
        ItemChangeAnimator animator = (ItemChangeAnimator) rv.T;
        boolean animated;
        if (preInfo == null) {
            animator.endAnimation(holder);
            holder.itemView.setAlpha(0.f);
            animator.pendingAdditions.add(holder);
            animated = true;
        } else {
            int preLeft = preInfo.left;
            int preTop = preInfo.top;
            int postLeft = postInfo.left;
            int postTop = postInfo.top;
            if (preLeft == postLeft && preTop == postTop) {
                animator.endAnimation(holder);
                holder.itemView.setAlpha(0.f);
                animator.pendingAdditions.add(holder);
                animated = true;
            } else {
                animated = animator.animateMove(holder, preLeft, preTop, postLeft, postTop);
            }
        }
        // The animator run is triggered only when something was queued.
        if (animated) {
            rv.O();
        }
    }

    public void animatePersistence(ViewHolder holder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        RecyclerView rv = this.recyclerView;
        ViewRecycler recycler = rv.m;
        recycler.removeFromScrap(holder);
        rv.e(holder);
        holder.setRecyclable(false);
        ItemChangeAnimator animator = (ItemChangeAnimator) rv.T;
        animator.getClass();
        int preLeft = preInfo.left;
        int preTop = preInfo.top;
        View itemView = holder.itemView;
        // Missing post info falls back to the view's current left and top.
        int postLeft = postInfo == null ? itemView.getLeft() : postInfo.left;
        int postTop = postInfo == null ? itemView.getTop() : postInfo.top;
        boolean animated;
        if (holder.isRemoved() || (preLeft == postLeft && preTop == postTop)) {
            animator.endAnimation(holder);
            animator.pendingPersistence.add(holder);
            animated = true;
        } else {
            // Before the move, the view is laid out at the new corner at its current size. For
            // example, width 100 at postLeft 20 puts the right edge at 120.
            int width = itemView.getWidth() + postLeft;
            int height = itemView.getHeight() + postTop;
            itemView.layout(postLeft, postTop, width, height);
            animated = animator.animateMove(holder, preLeft, preTop, postLeft, postTop);
        }
        if (animated) {
            rv.O();
        }
    }

    public void removeAnimatedView(int index) {
        RecyclerView rv = this.recyclerView;
        View child = rv.getChildAt(index);
        if (child != null) {
            ViewHolder holder = RecyclerView.F(child);
            RecyclerAdapter adapter = rv.v;
            // A null child skips clearing the animation but is still passed to removeViewAt.
            child.clearAnimation();
        }
        rv.removeViewAt(index);
    }
}
