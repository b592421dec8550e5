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
 * A drag target whose deltas are handed to source. The enabled, focused and pressed states all
 * start false.
 */
public final class SwitchController implements ScrollableState {
    public final Function1 source;
    public final ScrollHandler listener;
    public final MutatorMutex buffer;
    public final MutableState enabledState;
    public final MutableState focusedState;
    public final MutableState pressedState;

    public SwitchController(Function1 source) {
        this.source = source;
        this.listener = new ScrollHandler(this);
        this.buffer = new MutatorMutex();
        Boolean initial = Boolean.FALSE;
        this.enabledState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.focusedState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.pressedState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final boolean getCanScrollForward() {
        return true;
    }

    @Override
    public final boolean isScrollInProgress() {
        return ((Boolean) this.enabledState.getValue()).booleanValue();
    }

    @Override
    public final boolean getCanScrollBackward() {
        return true;
    }

    @Override
    public final Object scroll(MutatePriority scrollPriority, Function2 block, Continuation completion) {
        // Runs the drag block in its own scope. The suspension marker is passed through so the
        // caller suspends, and any finished result collapses to Unit.
        Object result = CoroutineScopeKt.coroutineScope(
                new SuspendBlock(this, scrollPriority, block, null, (byte) 5), completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final float dispatchRawDelta(float value) {
        // source must return a Number, otherwise the cast throws.
        return ((Number) this.source.invoke(Float.valueOf(value))).floatValue();
    }
}
