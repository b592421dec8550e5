package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The burn-in saver of the now-playing screen: its state, and the offset (a packed IntOffset in
 * pixels) the screen's content is shifted by.
 */
public final class ScreenSaver {
    public final MutableState state = SnapshotStateKt.mutableStateOf(ScreenSaverState.OFF, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState shift = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());
}
