package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A set of waiting requests that can all be cancelled or completed at once.
 */
public final class PendingRequests {
    public final RequestArray requests;

    public PendingRequests(byte kind) {
        switch (kind) {
            case 1:
                requests = new RequestArray(new Waiter[16]);
                return;
            default:
                requests = new RequestArray(new PendingRequest[16]);
                return;
        }
    }

    /**
     * Cancels all incomplete requests with the given cancellation exception; cancelling is expected to remove them.
     */
    public void cancelAll(CancellationException e) {
        RequestArray requests = this.requests;
        int count = requests.size;
        // The handles are copied first because cancelling removes a request from the array, which
        // would shift the indices under a direct loop.
        Cancellable[] cancellables = new Cancellable[count];

        for (int i = 0; i < count; i++) {
            cancellables[i] = ((PendingRequest) requests.items[i]).cancelHandle;
        }

        for (int i = 0; i < count; i++) {
            cancellables[i].cancel(e);
        }

        // Anything left means a cancel did not remove its request.
        if (requests.size == 0) {
            return;
        }

        Preconditions.illegalState("uncancelled requests present");
    }

    /** Completes every request and empties the set. */
    public void completeAll() {
        RequestArray requests = this.requests;
        int count = requests.size;

        for (int i = 0; i < count; i++) {
            ((PendingRequest) requests.items[i]).cancelHandle.complete(Unit.INSTANCE);
        }

        // Completing does not empty the set, so it is cleared afterwards.
        requests.clear();
    }
}
