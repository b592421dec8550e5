/*
 * Supplies a shared empty lazy-list measure result and a helper that creates a LazyListState
 * inside composition, saved and restored through the LazyListState saver.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.unit.DensityKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class DefaultConfig {
    /**
     * The result has no items, zero offsets, unit density and vertical orientation, and its
     * coroutine scope uses an empty context.
     */
    public static final LazyListMeasureResult DEFAULT = LazyListResults.create(null, 0, false, 0.0f, new EmptyEventSource((byte) 0), 0.0f, false, CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), DensityKt.Density(1.0f, 1.0f), CollectionsKt.emptyList(), 0, 0, 0, false, Orientation.Vertical, 0, 0);

    public static final LazyListState createState(Composer composer) {
        Object[] inputs = new Object[0];
        Saver saver = LazyListState.Companion.getSaver();
        // Each changed call records 0 in the composer's slot table and reports whether that
        // differs from the value stored at the last composition.
        boolean invalid = composer.changed(0);
        invalid |= composer.changed(0);

        Object value = composer.rememberedValue();
        // The factory lambda is built on first composition or after a reported change; otherwise
        // the remembered instance is reused.
        if (invalid || value == Composer.Companion.getEmpty()) {
            value = new Lambda((byte) 21);
            composer.updateRememberedValue(value);
        }
        // The inputs array is empty, so the saved state is never reset because inputs changed.
        return RememberSaveableKt.<LazyListState>rememberSaveable(inputs, saver, (Function0<LazyListState>) value, composer, 0);
    }
}
