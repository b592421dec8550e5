package unnamed;

import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

public final class StateCancellationException extends CancellationException {
    /**
     * Transient, so this handle is not serialized. A deserialized copy has a null job.
     */
    public final transient Job job;

    public StateCancellationException(String message, Job job) {
        super(message);
        this.job = job;
    }
}
