/*
 * Implements ScrollableState by forwarding each raw delta to onDelta and returning its float
 * result as the consumed amount. Both scroll directions are always reported as possible. scroll
 * runs inside coroutineScope through a SuspendBlock that captures this controller, the priority
 * and the caller's block. The three Boolean snapshot states are created here with structural
 * equality, so writing an equal value does not notify readers.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A drag target whose deltas are handed to onDelta. The scrolling and last-direction states all
 * start false.
 */
public final class SwitchController implements ScrollableState {
    public final Function1 onDelta;
    public final ScrollHandler scrollScope;
    public final MutatorMutex scrollMutex;
    public final MutableState isScrollingState;
    public final MutableState isLastScrollForwardState;
    public final MutableState isLastScrollBackwardState;

    public SwitchController(Function1 onDelta) {
        this.onDelta = onDelta;
        this.scrollScope = new ScrollHandler(this);
        this.scrollMutex = new MutatorMutex();
        Boolean initial = Boolean.FALSE;
        this.isScrollingState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.isLastScrollForwardState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.isLastScrollBackwardState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final boolean getCanScrollForward() {
        // Returns true regardless of what onDelta does or returns, and getCanScrollBackward below
        // does the same.
        return true;
    }

    @Override
    public final boolean isScrollInProgress() {
        // Reads snapshot state, so composables that read isScrollInProgress recompose when it
        // flips. It starts false and nothing in this class writes it.
        return ((Boolean) this.isScrollingState.getValue()).booleanValue();
    }

    @Override
    public final boolean getCanScrollBackward() {
        return true;
    }

    @Override
    public final Object scroll(MutatePriority scrollPriority, Function2 block, Continuation completion) {
        Object result = CoroutineScopeKt.coroutineScope(
                new SuspendBlock(this, scrollPriority, block, null, (byte) 5), completion);
        // coroutineScope may return the suspension marker, which is passed through so the caller
        // suspends; any other result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final float dispatchRawDelta(float value) {
        // onDelta must return a Number, otherwise the cast throws.
        return ((Number) this.onDelta.invoke(Float.valueOf(value))).floatValue();
    }
}
