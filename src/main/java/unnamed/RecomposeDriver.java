package unnamed;

import androidx.compose.runtime.Recomposer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * What ComposeActionRunner kind 14 and CloseHandler (a recomposer's shutdown) use of Recomposer,
 * whose lock, runner job and state are private.
 */
public class RecomposeDriver {
    public final Object stateLock = new Object();
    public Job runnerJob;
    public MutableStateFlow<Recomposer.State> stateFlow;
    public CancellableContinuation<?> workContinuation;
    public Throwable closeCause;
}
