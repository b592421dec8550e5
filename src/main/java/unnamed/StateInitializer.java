package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Saveable state of the settings panel: 13 the selected section's ordinal, 14 whether the first
 * focus was placed.
 */
public final class StateInitializer implements Function0 {
    public final byte kind;

    public StateInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(kind == 13 ? (Object) Integer.valueOf(0) : Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
