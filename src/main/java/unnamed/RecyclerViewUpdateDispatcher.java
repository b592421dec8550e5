/*
 * Applies adapter update operations to a RecyclerView, reaching its internals through
 * RecyclerViewAccess. It forwards add, remove, update and move operations to the layout manager,
 * finds a visible view holder by adapter position, and adjusts positions and flags of attached and
 * cached view holders when items change, are inserted or are moved. It also starts appear and
 * disappear animations through a ListItemAnimator and removes animated child views. The shifting
 * methods request a layout and set state flags on the RecyclerView, so the next layout pass
 * accounts for the change.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccess;

import java.util.ArrayList;

public final class RecyclerViewUpdateDispatcher {
    public final RecyclerView recyclerView;

    public RecyclerViewUpdateDispatcher(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Type 1 adds, 2 removes, 4 updates and 8 moves; any other value is ignored. For a move, start
     * is passed as the from position and count as the to position, with an item count of 1. A
     * layout manager must be set, or the call throws NullPointerException.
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
                    rv.getLayoutManager().onItemsMoved(rv, update.start, update.count, 1);
                    return;
                }
                rv.getLayoutManager().onItemsUpdated(rv, update.start, update.count);
                return;
            }
            rv.getLayoutManager().onItemsRemoved(rv, update.start, update.count);
            return;
        }
        rv.getLayoutManager().onItemsAdded(rv, update.start, update.count);
    }
    /**
     * Children are scanned including hidden ones. A non-removed holder at the position that is not
     * hidden is returned at once; a hidden match is kept while the scan continues, and if no
     * visible match is found the final check rejects it, so the result is null.
     */
    public RecyclerView.ViewHolder findViewHolderAt(int position) {
        RecyclerView rv = this.recyclerView;
        int count = RecyclerViewAccess.unfilteredChildCount(rv);
        RecyclerView.ViewHolder found = null;
        for (int index = 0; index < count; index++) {
            RecyclerView.ViewHolder holder = RecyclerViewAccess.childViewHolder(RecyclerViewAccess.unfilteredChildAt(rv, index));
            if (holder != null && !RecyclerViewAccess.isRemoved(holder) && RecyclerViewAccess.position(holder) == position) {
                View itemView = holder.itemView;
                ArrayList hidden = (ArrayList) RecyclerViewAccess.hiddenViews(rv);
                if (!hidden.contains(itemView)) {
                    found = holder;
                    break;
                }
                found = holder;
            }
        }
        if (found != null) {
            View itemView = found.itemView;
            ArrayList hidden = (ArrayList) RecyclerViewAccess.hiddenViews(rv);
            if (!hidden.contains(itemView)) {
                return found;
            }
        }
        return null;
    }

    /**
     * Covers the half-open range from positionStart to positionStart + itemCount, so a start of 3
     * and a count of 2 marks positions 3 and 4. Matching attached holders get flags 2 and 1024 and
     * dirty insets so decorations are measured again.
     */
    public void markRangeChanged(int positionStart, int itemCount) {
        RecyclerView rv = this.recyclerView;
        int childCount = RecyclerViewAccess.unfilteredChildCount(rv);
        for (int index = 0; index < childCount; index++) {
            View child = RecyclerViewAccess.unfilteredChildAt(rv, index);
            RecyclerView.ViewHolder holder = RecyclerViewAccess.childViewHolder(child);
            if (holder != null && !RecyclerViewAccess.shouldIgnore(holder)) {
                int pos = RecyclerViewAccess.position(holder);
                if (pos >= positionStart && pos < positionStart + itemCount) {
                    RecyclerViewAccess.addFlags(holder, 2);
                    RecyclerViewAccess.addFlags(holder, 1024);
                    RecyclerViewAccess.setInsetsDirty((RecyclerView.LayoutParams) child.getLayoutParams(), true);
                }
            }
        }
        RecyclerView.Recycler recycler = RecyclerViewAccess.recycler(rv);
        ArrayList cached = RecyclerViewAccess.cachedViews(recycler);
        // Walked from the end because recycleCachedViewAt removes the entry at index, which would
        // shift the unvisited entries in a forward walk.
        for (int index = cached.size() - 1; index >= 0; index--) {
            RecyclerView.ViewHolder cachedHolder = (RecyclerView.ViewHolder) cached.get(index);
            if (cachedHolder != null) {
                int pos = RecyclerViewAccess.position(cachedHolder);
                if (pos >= positionStart && pos < positionStart + itemCount) {
                    RecyclerViewAccess.addFlags(cachedHolder, 2);
                    RecyclerViewAccess.recycleCachedViewAt(recycler, index);
                }
            }
        }
        // Set even when no holder matched, so the next layout pass still treats items as changed.
        RecyclerViewAccess.setItemsChanged(rv, true);
    }

    /**
     * Each attached holder that is not ignored, and each cached holder, at or after positionStart
     * moves down by itemCount; inserting 2 at 5 turns position 5 into 7 and leaves 4 alone. The
     * structure-changed flag is set only when an attached holder moved.
     */
    public void shiftPositionsForInsert(int positionStart, int itemCount) {
        RecyclerView rv = this.recyclerView;
        int childCount = RecyclerViewAccess.unfilteredChildCount(rv);
        for (int index = 0; index < childCount; index++) {
            RecyclerView.ViewHolder holder = RecyclerViewAccess.childViewHolder(RecyclerViewAccess.unfilteredChildAt(rv, index));
            if (holder != null && !RecyclerViewAccess.shouldIgnore(holder) && RecyclerViewAccess.position(holder) >= positionStart) {
                RecyclerViewAccess.offsetPosition(holder, itemCount, false);
                RecyclerViewAccess.setStructureChanged(rv, true);
            }
        }
        RecyclerView.Recycler recycler = RecyclerViewAccess.recycler(rv);
        ArrayList cached = RecyclerViewAccess.cachedViews(recycler);
        int size = cached.size();
        for (int index = 0; index < size; index++) {
            RecyclerView.ViewHolder cachedHolder = (RecyclerView.ViewHolder) cached.get(index);
            if (cachedHolder != null && RecyclerViewAccess.position(cachedHolder) >= positionStart) {
                RecyclerViewAccess.offsetPosition(cachedHolder, itemCount, false);
            }
        }
        rv.requestLayout();
        RecyclerViewAccess.setItemsAddedOrRemoved(rv, true);
    }

    /**
     * The moved holder jumps by toPosition - fromPosition, and the others in between shift one
     * step to fill the gap. Moving 2 to 5 turns 2 into 5 and 3, 4, 5 into 2, 3, 4; moving 5 to 2
     * turns 5 into 2 and 2, 3, 4 into 3, 4, 5. Unlike insertion, ignored holders are not skipped.
     */
    public void offsetPositionsForMove(int fromPosition, int toPosition) {
        int offset;
        int lowerBound;
        int upperBound;
        RecyclerView rv = this.recyclerView;
        int childCount = RecyclerViewAccess.unfilteredChildCount(rv);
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
            RecyclerView.ViewHolder holder = RecyclerViewAccess.childViewHolder(RecyclerViewAccess.unfilteredChildAt(rv, index));
            if (holder != null) {
                int pos = RecyclerViewAccess.position(holder);
                if (pos >= lowerBound && pos <= upperBound) {
                    if (pos == fromPosition) {
                        RecyclerViewAccess.offsetPosition(holder, toPosition - fromPosition, false);
                    } else {
                        RecyclerViewAccess.offsetPosition(holder, offset, false);
                    }
                    RecyclerViewAccess.setStructureChanged(rv, true);
                }
            }
        }
        RecyclerView.Recycler recycler = RecyclerViewAccess.recycler(rv);
        ArrayList cached = RecyclerViewAccess.cachedViews(recycler);
        int direction;
        int cachedLowerBound;
        int cachedUpperBound;
        // The cached holders use the same bounds and direction as the attached ones, so both sets
        // stay consistent.
        if (fromPosition < toPosition) {
            cachedLowerBound = fromPosition;
            cachedUpperBound = toPosition;
            direction = -1;
        } else {
            cachedLowerBound = toPosition;
            cachedUpperBound = fromPosition;
            direction = 1;
        }
        int size = cached.size();
        for (int index = 0; index < size; index++) {
            RecyclerView.ViewHolder cachedHolder = (RecyclerView.ViewHolder) cached.get(index);
            if (cachedHolder != null) {
                int pos = RecyclerViewAccess.position(cachedHolder);
                if (pos >= cachedLowerBound && pos <= cachedUpperBound) {
                    if (pos == fromPosition) {
                        RecyclerViewAccess.offsetPosition(cachedHolder, toPosition - fromPosition, false);
                    } else {
                        RecyclerViewAccess.offsetPosition(cachedHolder, direction, false);
                    }
                }
            }
        }
        rv.requestLayout();
        RecyclerViewAccess.setItemsAddedOrRemoved(rv, true);
    }

    /**
     * The holder is made non-recyclable so it is not reused while it animates. With no pre-layout
     * info, or an unchanged top-left corner, any running animation is ended, the view is set to
     * alpha 0 and queued as a pending addition; otherwise it is moved from the old corner to the
     * new one. The animation runner is posted only when the animator reports work.
     */
    public void animateAppearance(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        holder.setIsRecyclable(false);
        RecyclerView rv = this.recyclerView;
        ListItemAnimator animator = (ListItemAnimator) rv.getItemAnimator();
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
        if (animated) {
            RecyclerViewAccess.postAnimationRunner(rv);
        }
    }

    /**
     * The holder is taken out of the scrap list and kept as an animating view, so it stays
     * attached while it animates. preInfo must be non-null; a missing postInfo uses the view's
     * current left and top.
     */
    public void animateDisappearance(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        RecyclerView rv = this.recyclerView;
        RecyclerView.Recycler recycler = RecyclerViewAccess.recycler(rv);
        RecyclerViewAccess.unscrapView(recycler, holder);
        RecyclerViewAccess.addAnimatingView(rv, holder);
        holder.setIsRecyclable(false);
        ListItemAnimator animator = (ListItemAnimator) rv.getItemAnimator();
        animator.getClass();
        int preLeft = preInfo.left;
        int preTop = preInfo.top;
        View itemView = holder.itemView;
        int postLeft = postInfo == null ? itemView.getLeft() : postInfo.left;
        int postTop = postInfo == null ? itemView.getTop() : postInfo.top;
        boolean animated;
        // Removed holders and holders that did not move are queued as pending removals; the others
        // are laid out at the post corner with their current width and height before the move
        // animation, so the move starts from the right bounds.
        if (RecyclerViewAccess.isRemoved(holder) || (preLeft == postLeft && preTop == postTop)) {
            animator.endAnimation(holder);
            animator.pendingRemovals.add(holder);
            animated = true;
        } else {
            int width = itemView.getWidth() + postLeft;
            int height = itemView.getHeight() + postTop;
            itemView.layout(postLeft, postTop, width, height);
            animated = animator.animateMove(holder, preLeft, preTop, postLeft, postTop);
        }
        if (animated) {
            RecyclerViewAccess.postAnimationRunner(rv);
        }
    }

    /**
     * Clears any running view animation on the child at index, if one exists, then removes the
     * view at that index.
     */
    public void removeAnimatedView(int index) {
        RecyclerView rv = this.recyclerView;
        View child = rv.getChildAt(index);
        if (child != null) {
            RecyclerView.ViewHolder holder = RecyclerViewAccess.childViewHolder(child);
            RecyclerView.Adapter adapter = rv.getAdapter();
            child.clearAnimation();
        }
        rv.removeViewAt(index);
    }
}
