package unnamed;

import androidx.media3.common.util.NetworkTypeObserver;

import java.lang.ref.WeakReference;

/**
 * Media3's NetworkTypeObserver.ListenerHolder (private): a weakly held bandwidth meter and the
 * observer whose network type it is told.
 */
public final class NetworkListenerHolder {
    public final WeakReference<BandwidthEstimator> listenerRef;
    public final NetworkTypeObserver monitor;

    public NetworkListenerHolder(BandwidthEstimator listener, NetworkTypeObserver monitor) {
        this.listenerRef = new WeakReference<>(listener);
        this.monitor = monitor;
    }
}
