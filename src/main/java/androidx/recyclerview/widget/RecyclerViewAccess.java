/*
 * Lets code outside RecyclerView's package reach its package-private and private members through
 * static methods. These methods read or set fields and call methods on a RecyclerView, its
 * ViewHolders, LayoutParams and Recycler. Most methods are a single statement; postFromTraversal
 * adds a null check, and addAnimatingView repeats a private RecyclerView routine step by step.
 * Arrays and lists are returned as the field itself, so callers act on RecyclerView's live state
 * rather than on a copy.
 */
package androidx.recyclerview.widget;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView members that recyclerview 1.4.0 keeps package-private, for the project's copies of
 * its inner classes (FlingRunnable, RecyclerViewUpdateDispatcher). Each is a plain call of the
 * real member.
 */
public final class RecyclerViewAccess {
    /**
     * The class only holds static methods, so it is never instantiated.
     */
    private RecyclerViewAccess() {}

    public static Interpolator quinticInterpolator() {
        return RecyclerView.sQuinticInterpolator;
    }

    public static boolean allowThreadGapWork() {
        return RecyclerView.ALLOW_THREAD_GAP_WORK;
    }

    public static int[] reusableIntPair(RecyclerView rv) {
        // Returns the field's array itself, so anything the caller writes into it is shared with
        // the RecyclerView.
        return rv.mReusableIntPair;
    }

    public static void setScrollState(RecyclerView rv, int state) {
        rv.setScrollState(state);
    }

    public static void consumePendingUpdateOperations(RecyclerView rv) {
        rv.consumePendingUpdateOperations();
    }

    public static int consumeFlingInHorizontalStretch(RecyclerView rv, int unconsumedX) {
        return rv.consumeFlingInHorizontalStretch(unconsumedX);
    }

    public static int consumeFlingInVerticalStretch(RecyclerView rv, int unconsumedY) {
        return rv.consumeFlingInVerticalStretch(unconsumedY);
    }

    public static void considerReleasingGlowsOnScroll(RecyclerView rv, int dx, int dy) {
        rv.considerReleasingGlowsOnScroll(dx, dy);
    }

    public static void scrollStep(RecyclerView rv, int dx, int dy, int[] consumed) {
        rv.scrollStep(dx, dy, consumed);
    }

    public static void dispatchOnScrolled(RecyclerView rv, int hresult, int vresult) {
        rv.dispatchOnScrolled(hresult, vresult);
    }

    public static void absorbGlows(RecyclerView rv, int velocityX, int velocityY) {
        rv.absorbGlows(velocityX, velocityY);
    }

    public static void clearPrefetchPositions(RecyclerView rv) {
        rv.mPrefetchRegistry.clearPrefetchPositions();
    }

    public static void postFromTraversal(RecyclerView rv, int dx, int dy) {
        // mGapWorker can be null, and in that case nothing is posted and the call does nothing.
        if (rv.mGapWorker != null) {
            rv.mGapWorker.postFromTraversal(rv, dx, dy);
        }
    }

    public static int unfilteredChildCount(RecyclerView rv) {
        return rv.mChildHelper.getUnfilteredChildCount();
    }

    public static View unfilteredChildAt(RecyclerView rv, int index) {
        return rv.mChildHelper.getUnfilteredChildAt(index);
    }

    public static List<View> hiddenViews(RecyclerView rv) {
        // The child helper's own list, not a copy: changing it changes which children the helper
        // counts as hidden.
        return rv.mChildHelper.mHiddenViews;
    }

    public static RecyclerView.ViewHolder childViewHolder(View child) {
        return RecyclerView.getChildViewHolderInt(child);
    }

    public static int position(RecyclerView.ViewHolder holder) {
        return holder.mPosition;
    }

    public static boolean isRemoved(RecyclerView.ViewHolder holder) {
        return holder.isRemoved();
    }

    public static boolean shouldIgnore(RecyclerView.ViewHolder holder) {
        return holder.shouldIgnore();
    }

    public static void addFlags(RecyclerView.ViewHolder holder, int flags) {
        holder.addFlags(flags);
    }

    public static void offsetPosition(RecyclerView.ViewHolder holder, int offset, boolean applyToPreLayout) {
        holder.offsetPosition(offset, applyToPreLayout);
    }

    public static void setInsetsDirty(RecyclerView.LayoutParams params, boolean dirty) {
        params.mInsetsDirty = dirty;
    }

    public static RecyclerView.Recycler recycler(RecyclerView rv) {
        return rv.mRecycler;
    }

    /**
     * The recycler's own list; an index read from it is what recycleCachedViewAt expects.
     */
    public static ArrayList<RecyclerView.ViewHolder> cachedViews(RecyclerView.Recycler recycler) {
        return recycler.mCachedViews;
    }

    public static void recycleCachedViewAt(RecyclerView.Recycler recycler, int index) {
        recycler.recycleCachedViewAt(index);
    }

    public static void unscrapView(RecyclerView.Recycler recycler, RecyclerView.ViewHolder holder) {
        recycler.unscrapView(holder);
    }

    public static void setItemsChanged(RecyclerView rv, boolean changed) {
        rv.mItemsChanged = changed;
    }

    public static void setItemsAddedOrRemoved(RecyclerView rv, boolean addedOrRemoved) {
        rv.mItemsAddedOrRemoved = addedOrRemoved;
    }

    public static void setStructureChanged(RecyclerView rv, boolean changed) {
        // Sets the flag on rv's shared State object, not on rv itself.
        rv.mState.mStructureChanged = changed;
    }

    public static void postAnimationRunner(RecyclerView rv) {
        rv.postAnimationRunner();
    }

    /** RecyclerView.addAnimatingView, which is private: the view stays attached, hidden, while it animates. */
    public static void addAnimatingView(RecyclerView rv, RecyclerView.ViewHolder holder) {
        // Checked before anything changes, so the branch below knows whether the view was already
        // a child of rv.
        View view = holder.itemView;
        boolean alreadyParented = view.getParent() == rv;
        // The holder is looked up again from the view through rv and taken out of the recycler's
        // scrap before it is attached or hidden below.
        rv.mRecycler.unscrapView(rv.getChildViewHolder(view));
        // There are three cases. A temporarily detached view is reattached at the end (index -1)
        // as hidden. A view outside rv is added as hidden. A view already in rv is only marked
        // hidden.
        if (holder.isTmpDetached()) {
            rv.mChildHelper.attachViewToParent(view, -1, view.getLayoutParams(), true);
        } else if (!alreadyParented) {
            rv.mChildHelper.addView(view, true);
        } else {
            rv.mChildHelper.hide(view);
        }
    }
}
