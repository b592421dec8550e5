package androidx.recyclerview.widget;

import android.view.animation.Interpolator;

/**
 * RecyclerView members that recyclerview 1.4.0 keeps package-private, for the project's copies of
 * its inner classes (FlingRunnable, RecyclerViewUpdateDispatcher). Each is a plain call of the
 * real member.
 */
public final class RecyclerViewAccess {
    private RecyclerViewAccess() {}

    public static Interpolator quinticInterpolator() {
        return RecyclerView.sQuinticInterpolator;
    }

    public static boolean allowThreadGapWork() {
        return RecyclerView.ALLOW_THREAD_GAP_WORK;
    }

    public static int[] reusableIntPair(RecyclerView rv) {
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
        if (rv.mGapWorker != null) {
            rv.mGapWorker.postFromTraversal(rv, dx, dy);
        }
    }
}
