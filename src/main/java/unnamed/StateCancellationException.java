package unnamed;

import java.util.concurrent.CancellationException;

public final class StateCancellationException extends CancellationException {
    /**
     * Transient, so this handle is not serialized. A deserialized copy has a null state.
     */
    public final transient WorkHandle state;

    public StateCancellationException(String str, WorkHandle state) {
        super(str);
        this.state = state;
    }
}
