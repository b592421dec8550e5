package unnamed;

import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

public final class StateCancellationException extends CancellationException {
    /**
     * Transient, so this handle is not serialized. A deserialized copy has a null state.
     */
    public final transient Job state;

    public StateCancellationException(String message, Job state) {
        super(message);
        this.state = state;
    }
}
