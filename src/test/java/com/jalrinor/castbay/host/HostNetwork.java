package com.jalrinor.castbay.host;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import kotlin.Pair;
import unnamed.SsdpService;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's network, which Robolectric's ConnectivityManager only records callbacks for: each
 * registered NetworkCallback hears, as on Android, of one network (onAvailable, its capabilities,
 * its link properties) with this machine's own IPv4 address on the interface SSDP uses: Ethernet,
 * or Wi-Fi when an SSID is given. The SSID reaches WifiManager's connection info only once the app
 * holds ACCESS_FINE_LOCATION (see {@link #permissionsChanged}). {@link #setOn} takes the network away
 * (onLost, no active network) and brings it back.
 */
public final class HostNetwork {
    private final Context app;
    private final ShadowConnectivityManager connectivity;
    private final NetworkInfo activeInfo;
    private final Network network;
    private final NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
    private final LinkProperties properties = new LinkProperties();
    private final String ssid;
    private final Set<ConnectivityManager.NetworkCallback> told = new HashSet<>();
    private boolean on = true;

    public HostNetwork(Context app, String ssid) throws Exception {
        this.app = app;
        this.ssid = ssid;
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        connectivity = shadowOf(manager);
        activeInfo = manager.getActiveNetworkInfo();
        network = manager.getActiveNetwork();
        shadowOf(capabilities).addTransportType(ssid.isEmpty() ? NetworkCapabilities.TRANSPORT_ETHERNET : NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
        for (Pair entry : SsdpService.listNetworkInterfaces()) {
            for (InterfaceAddress address : ((NetworkInterface) entry.getFirst()).getInterfaceAddresses()) {
                if (address.getAddress().equals(entry.getSecond())) {
                    properties.addLinkAddress(new LinkAddress(address.getAddress(), address.getNetworkPrefixLength()));
                }
            }
        }
        connectivity.setNetworkCapabilities(network, capabilities);
        connectivity.setLinkProperties(network, properties);
        System.out.println("Host: network " + (ssid.isEmpty() ? "Ethernet" : "Wi-Fi " + ssid) + " " + properties.getLinkAddresses());
    }

    /**
     * Tells the callbacks registered since the last turn of the network, while it is on.
     */
    public void turn() {
        Set<ConnectivityManager.NetworkCallback> registered = connectivity.getNetworkCallbacks();
        told.retainAll(registered);
        for (ConnectivityManager.NetworkCallback callback : registered) {
            if (on && told.add(callback)) {
                // Android tells the capabilities first; the link properties come first here, so that
                // a listener on another thread never takes the network as one without an address.
                callback.onAvailable(network);
                callback.onLinkPropertiesChanged(network, new LinkProperties(properties));
                callback.onCapabilitiesChanged(network, new NetworkCapabilities(capabilities));
            }
        }
    }

    public void setOn(boolean on) {
        this.on = on;
        connectivity.setActiveNetworkInfo(on ? activeInfo : null);
        if (!on) {
            for (ConnectivityManager.NetworkCallback callback : told) {
                callback.onLost(network);
            }
            told.clear();
        }
        turn();
    }

    /**
     * Wi-Fi's connection info names the network once the app holds the location permission.
     */
    public void permissionsChanged() {
        if (!ssid.isEmpty() && app.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            WifiInfo named = new WifiInfo.Builder().setSsid(ssid.getBytes(StandardCharsets.UTF_8)).build();
            shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(named);
        }
    }
}
