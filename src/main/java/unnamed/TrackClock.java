package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The now-playing screen's clock: elapsedRealtime milliseconds, held as Compose state so that the
 * position and lyrics recompose each time its ticker sets it.
 */
public final class TrackClock {
    public final MutableState time;

    public TrackClock(long now) {
        this.time = SnapshotStateKt.mutableStateOf(now, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final long now() {
        return (Long) time.getValue();
    }

    public final void set(long now) {
        time.setValue(now);
    }
}
