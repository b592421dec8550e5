/*
 * ConnectivityManager callback that keeps tracker.networkMap up to date. The map is keyed by
 * Network, with a Pair of capabilities and link properties for each. After every change, including
 * a loss, it calls publishNetworkState.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.LinkedHashMap;

import kotlin.Pair;

/**
 * Keeps the tracker's map of networks, each with its capabilities and link properties, and
 * publishes the network state on every change.
 */
public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkStateTracker tracker;

    public NetworkChangeCallback(NetworkStateTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Passes flags on to the platform NetworkCallback constructor.
     */
    public NetworkChangeCallback(NetworkStateTracker tracker, int flags) {
        super(flags);
        this.tracker = tracker;
    }

    /**
     * Merges one half of the pair: a null argument keeps the stored half. For example, a first
     * onLinkPropertiesChanged for an unseen network stores Pair(null, props) until capabilities
     * arrive.
     */
    private void update(Network network, NetworkCapabilities caps, LinkProperties props) {
        LinkedHashMap map = (LinkedHashMap) tracker.networkMap;
        // The map is edited under its own lock, and publishNetworkState is called only after the
        // lock is released.
        synchronized (map) {
            Pair old = (Pair) map.get(network);
            map.put(network, new Pair(caps != null ? caps : old != null ? old.getFirst() : null,
                    props != null ? props : old != null ? old.getSecond() : null));
        }
        tracker.publishNetworkState();
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
        update(network, caps, null);
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties props) {
        update(network, null, props);
    }

    @Override
    public void onLost(Network network) {
        LinkedHashMap map = (LinkedHashMap) tracker.networkMap;
        synchronized (map) {
            map.remove(network);
        }
        tracker.publishNetworkState();
    }
}
