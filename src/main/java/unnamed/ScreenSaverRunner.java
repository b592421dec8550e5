package unnamed;

import android.os.SystemClock;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

import java.util.Random;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The burn-in saver's runner while the now-playing screen shows: off unless enabled and the
 * screen_saver setting is on. Every half minute it moves the content to a new offset of up to 12 dp
 * each way ("burnin"); with "dim" it dims the screen once nothing changed for five minutes.
 */
public final class ScreenSaverRunner implements Function2 {
    public static final long STEP_MILLIS = 30_000L;
    public static final long DIM_AFTER_MILLIS = 300_000L;
    public final ScreenSaver saver;
    public final ReceiverViewModel viewModel;
    public final boolean enabled;
    public final String mode;
    public final Density density;
    public final State idleSince;
    private final Random random = new Random();

    public ScreenSaverRunner(ScreenSaver saver, ReceiverViewModel viewModel, boolean enabled, String mode, Density density,
            State idleSince, Continuation continuation) {
        this.saver = saver;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.mode = mode;
        this.density = density;
        this.idleSince = idleSince;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!enabled || "off".equals(mode)) {
            saver.state.setValue(ScreenSaverState.OFF);
            saver.shift.setValue(0L);
            return Unit.INSTANCE;
        }
        return Effects.loop(STEP_MILLIS, this::step, (Continuation) continuation);
    }

    private void step() {
        long idle = SystemClock.elapsedRealtime() - (Long) idleSince.getValue();
        if ("dim".equals(mode)) {
            saver.state.setValue(idle >= DIM_AFTER_MILLIS ? ScreenSaverState.DIM : ScreenSaverState.OFF);
            return;
        }
        int range = Math.round(12.0F * density.getDensity());
        long x = random.nextInt(2 * range + 1) - range;
        long y = random.nextInt(2 * range + 1) - range;
        saver.state.setValue(ScreenSaverState.SHIFT);
        saver.shift.setValue(x << 32 | (y & 0xffffffffL));
    }
}
