package unnamed;

import android.os.SystemClock;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Polling effects: 12 ticks the now-playing clock (four times a second with lyrics, else once),
 * 13 refreshes the stats overlay from the view model every second.
 */
public final class PollingEffect implements Function2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PollingEffect(Object first, Object second, Continuation continuation, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 12) {
            TrackClock clock = (TrackClock) second;
            return Effects.loop(first != null ? 250L : 1000L, () -> clock.set(SystemClock.elapsedRealtime()),
                    (Continuation) continuation);
        }
        ReceiverViewModel viewModel = (ReceiverViewModel) first;
        MutableState stats = (MutableState) second;
        return Effects.loop(1000L, () -> stats.setValue(viewModel.buildStatusCard()), (Continuation) continuation);
    }
}
