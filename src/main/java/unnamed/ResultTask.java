/*
 * A Runnable that hands one profile-installer result code and its payload to a diagnostics
 * callback, wherever the Runnable is run.
 */
package unnamed;

import androidx.profileinstaller.ProfileInstaller;

import java.io.Serializable;

/**
 * Hands a profile writer's result to its diagnostics callback.
 */
public final class ResultTask implements Runnable {
    public final NetworkStateTracker writer;
    public final int message;
    public final Serializable payload;

    public ResultTask(NetworkStateTracker writer, int message, Serializable payload) {
        this.writer = writer;
        this.message = message;
        this.payload = payload;
    }

    /**
     * The writer's connectivityManager field holds the callback here; the cast throws if it holds
     * anything else.
     */
    @Override
    public void run() {
        ((ProfileInstaller.DiagnosticsCallback) writer.connectivityManager).onResultReceived(message, payload);
    }
}
