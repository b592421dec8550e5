package unnamed;

import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import java.util.concurrent.CancellationException;

/**
 * A set of waiting requests that can all be cancelled or completed at once.
 */
public final class PendingRequests {
    public final MutableVector requests;

    public PendingRequests(byte kind) {
        switch (kind) {
            case 1:
                requests = new MutableVector(new CancellableContinuation[16], 0);
                return;
            default:
                requests = new MutableVector(new ContentInViewNode.Request[16], 0);
                return;
        }
    }

    /**
     * Cancels all incomplete requests with the given cancellation exception; cancelling is expected to remove them.
     */
    public void cancelAll(CancellationException e) {
        MutableVector requests = this.requests;
        int count = requests.getSize();
        // The handles are copied first because cancelling removes a request from the array, which
        // would shift the indices under a direct loop.
        CancellableContinuation[] cancellables = new CancellableContinuation[count];

        for (int i = 0; i < count; i++) {
            cancellables[i] = ((ContentInViewNode.Request) requests.content[i]).getContinuation();
        }

        for (int i = 0; i < count; i++) {
            cancellables[i].cancel(e);
        }

        // Anything left means a cancel did not remove its request.
        if (requests.getSize() == 0) {
            return;
        }

        InlineClassHelperKt.throwIllegalStateException("uncancelled requests present");
    }

    /** Completes every request and empties the set. */
    public void completeAll() {
        MutableVector requests = this.requests;
        int count = requests.getSize();

        for (int i = 0; i < count; i++) {
            ((ContentInViewNode.Request) requests.content[i]).getContinuation().resumeWith(Unit.INSTANCE);
        }

        // Completing does not empty the set, so it is cleared afterwards.
        requests.clear();
    }
}
