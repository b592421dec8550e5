package unnamed;

import android.content.Context;

import androidx.media3.common.util.NetworkTypeObserver;

import java.util.concurrent.Executor;

/**
 * What media3's NetworkTypeObserver keeps private and its connectivity receiver
 * (BroadcastForwarder's other kind, then SocketReader kind 23) uses: the background executor and
 * the listener told of the network type.
 */
public final class ExecutorHolder {
    public final Executor executor;
    public final NetworkTypeObserver.Listener listener;

    public ExecutorHolder(Executor executor, NetworkTypeObserver.Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void handleConnectivityActionBroadcast(Context context) {
        listener.onNetworkTypeChanged(NetworkTypeObserver.getInstance(context).getNetworkType());
    }
}
