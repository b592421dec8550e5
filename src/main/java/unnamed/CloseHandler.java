package unnamed;

import androidx.compose.runtime.Recomposer;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs when a shutting-down recomposer's runner job completes (kind 28): the close cause is kept,
 * with the job's own failure added as suppressed, and the state becomes ShutDown.
 */
public final class CloseHandler implements Function1<Throwable, Unit> {
    public final RecomposeDriver driver;
    public final Throwable cause;
    public final byte kind;

    public CloseHandler(RecomposeDriver driver, Throwable cause, byte kind) {
        this.driver = driver;
        this.cause = cause;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable runnerJobCause) {
        synchronized (driver.stateLock) {
            if (cause != null && runnerJobCause != null && !(runnerJobCause instanceof CancellationException)) {
                cause.addSuppressed(runnerJobCause);
            }
            driver.closeCause = cause;
            driver.stateFlow.setValue(Recomposer.State.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
