/*
 * Animates a RecyclerView fling one frame at a time. fling starts an OverScroller from the origin
 * and posts the runnable. Each run advances the scroller and turns the change since the previous
 * frame into a scroll delta. That delta goes through stretch edge effects, nested pre-scroll, the
 * view's own scroll step and nested post-scroll. animating is true while run executes, and
 * rerunPending records re-post requests made meanwhile, so they produce a single post at the end
 * of run.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccess;

public final class FlingRunnable implements Runnable {
    /**
     * Rebuilt whenever the interpolator changes, because the interpolator is passed to the
     * OverScroller constructor.
     */
    public OverScroller scroller;
    public Interpolator interpolator;
    public int lastX;
    public int lastY;

    public boolean animating;
    public boolean rerunPending;

    public final RecyclerView recyclerView;

    public FlingRunnable(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        Interpolator interpolator = RecyclerViewAccess.quinticInterpolator();
        this.interpolator = interpolator;
        this.animating = false;
        this.rerunPending = false;
        this.scroller = new OverScroller(recyclerView.getContext(), interpolator);
    }

    public final void fling(int velocityX, int velocityY) {

        RecyclerViewAccess.setScrollState(this.recyclerView, RecyclerView.SCROLL_STATE_SETTLING);
        // The scroller starts at (0, 0), so the last-seen position is reset to match; deltas in
        // run are measured from here.
        this.lastY = 0;
        this.lastX = 0;
        Interpolator currentInterpolator = this.interpolator;
        Interpolator quinticInterpolator = RecyclerViewAccess.quinticInterpolator();
        if (currentInterpolator != quinticInterpolator) {
            this.interpolator = quinticInterpolator;
            this.scroller = new OverScroller(this.recyclerView.getContext(), quinticInterpolator);
        }
        // The min and max are unbounded on both axes, so the scroller itself never stops at an
        // edge; limits come from how much the view consumes.
        this.scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        // While run is executing, posting is deferred to the end of that run through rerunPending.
        if (this.animating) {
            this.rerunPending = true;
        } else {
            // Removing first keeps at most one pending post of this runnable.
            this.recyclerView.removeCallbacks(this);
            this.recyclerView.postOnAnimation(this);
        }

    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        int[] consumed = RecyclerViewAccess.reusableIntPair(recyclerView);

        // Without a layout manager the fling is cancelled and the scroller aborted.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.removeCallbacks(this);
            scroller.abortAnimation();
            return;
        }

        // Cleared before scrolling, so only requests made during this frame trigger a re-post.
        rerunPending = false;

        animating = true;

        RecyclerViewAccess.consumePendingUpdateOperations(recyclerView);
        OverScroller overScroller =
                this.scroller;

        if (overScroller.computeScrollOffset()) {
            int currX = overScroller.getCurrX();
            int currY = overScroller.getCurrY();
            // Frame delta: currY 340 after lastY 300 scrolls 40 pixels this frame.
            int dx = currX - this.lastX;
            int dy = currY - this.lastY;
            this.lastX = currX;
            this.lastY = currY;

            // Stretch edge effects may absorb part of each delta first; only the remainder moves
            // on.
            int remainingX =
                    RecyclerViewAccess.consumeFlingInHorizontalStretch(recyclerView, dx);
            int remainingY =
                    RecyclerViewAccess.consumeFlingInVerticalStretch(recyclerView, dy);
            int[] preConsumed = RecyclerViewAccess.reusableIntPair(recyclerView);
            preConsumed[0] = 0;
            preConsumed[1] = 0;

            if (recyclerView.dispatchNestedPreScroll(remainingX, remainingY, preConsumed, null, 1)) {
                remainingX -= consumed[0];
                remainingY -= consumed[1];
            }

            if (recyclerView.getOverScrollMode() != View.OVER_SCROLL_NEVER) {
                RecyclerViewAccess.considerReleasingGlowsOnScroll(recyclerView, remainingX, remainingY);
            }

            int consumedX;
            int consumedY;
            // With no adapter nothing scrolls, and consumption stays zero.
            if (recyclerView.getAdapter() != null) {
                consumed[0] = 0;
                consumed[1] = 0;
                RecyclerViewAccess.scrollStep(recyclerView, remainingX, remainingY, consumed);
                consumedX = consumed[0];
                consumedY = consumed[1];
                recyclerView.getLayoutManager().getClass();

                remainingX -= consumedX;
                remainingY -= consumedY;
            } else {
                consumedX = 0;
                consumedY = 0;
            }
            if (recyclerView.getItemDecorationCount() != 0) {
                recyclerView.invalidate();
            }
            int[] nestedConsumed = RecyclerViewAccess.reusableIntPair(recyclerView);
            nestedConsumed[0] = 0;
            nestedConsumed[1] = 0;

            recyclerView.dispatchNestedScroll(consumedX, consumedY, remainingX, remainingY, null, 1, nestedConsumed);

            // Leftover after the nested scroll; a non-zero value means that axis could not be
            // fully scrolled.
            int unconsumedX = remainingX - consumed[0];
            int unconsumedY = remainingY - consumed[1];

            if (consumedX != 0 || consumedY != 0) {
                RecyclerViewAccess.dispatchOnScrolled(recyclerView, consumedX, consumedY);
            }

            // RecyclerView wakes its scroll bars first (View.awakenScrollBars is protected); the view
            // is redrawn either way.
            recyclerView.invalidate();

            // An axis counts as finished when the scroller sits at its final value. A vertical
            // fling that hits the bottom, with unconsumedY non-zero and X already final, ends at
            // once.
            boolean finishedX = overScroller.getCurrX() == overScroller.getFinalX();
            boolean finishedY = overScroller.getCurrY() == overScroller.getFinalY();
            // Done when the scroller ended or neither axis can make further progress
            boolean done = !(!overScroller.isFinished()
                    && (!finishedX && unconsumedX == 0 || !finishedY && unconsumedY == 0));

            recyclerView.getLayoutManager().getClass();
            if (done) {
                if (recyclerView.getOverScrollMode() != View.OVER_SCROLL_NEVER) {
                    // The scroller's current speed is reused for both axes, signed by the
                    // direction of leftover scroll. An axis with nothing left over gets zero, so
                    // unconsumedX -12 at speed 900 gives velocityX -900.
                    int velocityY = (int) overScroller.getCurrVelocity();
                    int velocityX;
                    if (unconsumedX < 0) {
                        velocityX = -velocityY;
                    } else if (unconsumedX > 0) {
                        velocityX = velocityY;
                    } else {
                        velocityX = 0;
                    }

                    if (unconsumedY < 0) {
                        velocityY = -velocityY;
                    } else if (unconsumedY <= 0) {
                        velocityY = 0;
                    }
                    // An edge effect absorbs the velocity only when it is not already animating;
                    // the view is then redrawn on the next frame.
                    RecyclerViewAccess.absorbGlows(recyclerView, velocityX, velocityY);
                }
                // Prefetch positions are cleared only when thread gap work is allowed.
                if (RecyclerViewAccess.allowThreadGapWork()) {
                    RecyclerViewAccess.clearPrefetchPositions(recyclerView);
                }

            } else {
                if (this.animating) {
                    this.rerunPending = true;
                } else {

                    recyclerView.removeCallbacks(this);

                    recyclerView.postOnAnimation(this);
                }
                RecyclerViewAccess.postFromTraversal(recyclerView, consumedX, consumedY);
            }
        }
        // animating is cleared before checking rerunPending. A pending rerun re-posts, and
        // otherwise the scroll state returns to idle.
        recyclerView.getLayoutManager().getClass();
        this.animating = false;

        if (!this.rerunPending) {
            // Type 1 is the non-touch nested scroll type.
            RecyclerViewAccess.setScrollState(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
            recyclerView.stopNestedScroll(1);
        } else {

            recyclerView.removeCallbacks(this);

            recyclerView.postOnAnimation(this);
        }
    }
}
