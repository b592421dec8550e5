package unnamed;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Remeasurement;

import kotlin.Unit;

/**
 * What ComposeActionRunner kind 2 (a lazy list's scroll step) uses of LazyListState, whose pending
 * scroll, measure results and prefetch step are private.
 */
public abstract class DragState {
    public float pendingScroll;
    public boolean dragging;
    public boolean bounded;
    public MutableState<LazyListMeasureResult> positionState;
    public LazyListMeasureResult linkedPosition;
    public MutableState<Unit> changeSignal;
    public Remeasurement settleJob;

    public abstract boolean canScrollBackward();

    public abstract boolean canScrollForward();

    public abstract void setPosition(LazyListMeasureResult result, boolean lookingAhead, boolean sameItems);

    public abstract void settle(float delta, LazyListLayoutInfo layoutInfo);

    public abstract LazyListLayoutInfo currentPosition();
}
