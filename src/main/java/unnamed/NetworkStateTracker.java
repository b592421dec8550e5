/*
 * One class serves three roles, chosen by constructor, with the same fields holding different
 * objects in each. Built from a Context, it watches connectivity: startMonitoring registers a
 * network callback, publishNetworkState picks the preferred network from networkMap and publishes
 * its link type, SSID and LAN IPv4 addresses through a MutableStateFlow, and stopMonitoring
 * unregisters. Built from text and style, updateIntrinsics caches MultiParagraphIntrinsics per
 * layout direction. Built from asset and executor arguments, it picks per-SDK version bytes, opens
 * asset streams and posts results on the executor.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.net.Inet4Address;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.profileinstaller.ProfileInstaller;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NetworkStateTracker {
    /**
     * Holds the application context, the AnnotatedString or the Executor, depending on which
     * constructor ran.
     */
    public final Object appContext;
    public final Object connectivityManager;
    /**
     * A NetworkChangeCallback in monitoring mode; in layout mode, the LayoutDirection of the
     * cached intrinsics.
     */
    public Object networkCallback;
    /**
     * Holds pairs of NetworkCapabilities and LinkProperties in monitoring mode, guarded by
     * synchronizing on the map itself; the cached MultiParagraphIntrinsics in layout mode; and the
     * asset location string in the third mode.
     */
    public Object networkMap;
    public Object stateFlow;
    public final Object stateHolder;
    /**
     * Lets startMonitoring and stopMonitoring register or unregister the callback at most once per
     * transition.
     */
    public boolean registered;
    public final Object wifiManager;

    public NetworkStateTracker(Context context) {
        context.getClass();
        appContext = context.getApplicationContext();
        this.connectivityManager = ((Context) appContext).getSystemService(ConnectivityManager.class);
        wifiManager = ((Context) appContext).getSystemService(WifiManager.class);
        // The flow is seeded with an initial NetworkState so collectors of stateHolder see a value
        // before monitoring starts; stateHolder is the read-only view handed out.
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(new NetworkState(7));
        stateFlow = flow;
        stateHolder = FlowKt.asStateFlow(flow);
        networkMap = new LinkedHashMap<>();
        // From API 31 a different NetworkChangeCallback constructor is used.
        networkCallback = Build.VERSION.SDK_INT >= 31 ? new NetworkChangeCallback(this, 0) : new NetworkChangeCallback(this);
    }

    /**
     * Layout constructor: updateIntrinsics reads these fields back to build a TextIntrinsics.
     */
    public NetworkStateTracker(AnnotatedString text, Density density, FontFamily.Resolver fontFamilyResolver, TextStyle style, List placeholders, boolean unusedFlag) {
        this.appContext = text;
        this.connectivityManager = style;
        this.registered = unusedFlag;
        this.wifiManager = density;
        this.stateFlow = fontFamilyResolver;
        this.stateHolder = placeholders;
    }

    public NetworkStateTracker(AssetManager assetManager, Executor executor, ProfileInstaller.DiagnosticsCallback diagnostics, String location, File targetFile) {
        registered = false;
        this.appContext = executor;
        // connectivityManager holds the diagnostics callback here, which openAssetStream reports
        // to.
        this.connectivityManager = diagnostics;
        this.networkMap = location;
        this.stateHolder = targetFile;
        int sdk = Build.VERSION.SDK_INT;
        byte[] versionBytes = null;
        // Below API 24 wifiManager ends up null; 24 and 25, 28 to 30, and 31 and above each share
        // one table.
        if (sdk >= 24) {
            if (sdk >= 31) {
                versionBytes = ListFactory.versionApi31;
            } else {
                switch (sdk) {
                    case 24, 25 -> versionBytes = ListFactory.versionApi24;
                    case 26 -> versionBytes = ListFactory.versionApi26;
                    case 27 -> versionBytes = ListFactory.versionApi27;
                    case 28, 29, 30 -> versionBytes = ListFactory.versionApi28;
                    default -> {
                    }
                }
            }
        }
        this.wifiManager = versionBytes;
    }

    public final void updateIntrinsics(LayoutDirection layoutDirection) {
        MultiParagraphIntrinsics cached = (MultiParagraphIntrinsics) networkMap;
        // Rebuilds when nothing is cached, when the direction differs from the one stored in
        // networkCallback, or when the cached fonts went stale; otherwise the old instance is
        // kept.
        if (cached == null || layoutDirection != (LayoutDirection) networkCallback || cached.getHasStaleResolvedFonts()) {
            networkCallback = layoutDirection;
            AnnotatedString text = (AnnotatedString) this.appContext;
            // Style defaults are resolved for the given direction, which is why the cache is keyed
            // on it.
            TextStyle style = TextStyleKt.resolveDefaults((TextStyle) this.connectivityManager, layoutDirection);
            Density density = (Density) this.wifiManager;
            FontFamily.Resolver fontFamilyResolver = (FontFamily.Resolver) this.stateFlow;
            List placeholders = (List) this.stateHolder;
            boolean unusedFlag = this.registered;
            cached = new MultiParagraphIntrinsics(text, style, placeholders, density, fontFamilyResolver);
        }
        networkMap = cached;
    }

    public final FileInputStream openAssetStream(AssetManager assetManager, String assetName) throws IOException {
        try {
            // A FileNotFoundException returns null instead of throwing; when its message mentions
            // "compressed", the diagnostics callback is told the profile is compressed. Other
            // IOExceptions from openFd propagate.
            return assetManager.openFd(assetName).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                ((ProfileInstaller.DiagnosticsCallback) connectivityManager).onDiagnosticReceived(ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED, null);
            }
            return null;
        }
    }

    public final void publishNetworkState() {
        Pair activeNetwork;
        // The map is read under its own lock; the chosen Pair is used after the lock is released.
        synchronized ((LinkedHashMap) networkMap) {
            Iterable<Pair> iterable = ((LinkedHashMap) networkMap).values();
            ArrayList filtered = new ArrayList<>();
            for (Object element : iterable) {
                NetworkCapabilities caps = (NetworkCapabilities) ((Pair) element).getFirst();
                // Skips entries with no capabilities and any with transport 4.
                if (caps != null && !caps.hasTransport(4)) {
                    filtered.add(element);
                }
            }

            // Prefer ethernet, then Wi-Fi, then any other transport
            Iterator<Pair> iterator = filtered.iterator();
            if (!iterator.hasNext()) {
                activeNetwork = null;
            } else {
                Pair best = iterator.next();
                if (!iterator.hasNext()) {
                    activeNetwork = best;
                } else {
                    NetworkCapabilities caps = (NetworkCapabilities) best.getFirst();
                    
                    // Score is 0 for transport 3, 1 for transport 1 and 2 otherwise; lower wins,
                    // and the strict comparison keeps the earlier entry on ties. For example,
                    // entries scored 1, 2, 0 in iteration order end with the score-0 one.
                    int score = caps.hasTransport(3) ? 0 : (caps.hasTransport(1) ? 1 : 2);
                    do {
                        Pair candidate = iterator.next();
                        NetworkCapabilities candCaps = (NetworkCapabilities) candidate.getFirst();
                        
                        int candScore = candCaps.hasTransport(3) ? 0 : (candCaps.hasTransport(1) ? 1 : 2);
                        if (score > candScore) {
                            best = candidate;
                            score = candScore;
                        }
                    } while (iterator.hasNext());
                    activeNetwork = best;
                }
            }
        }

        // With no usable network, a (null, null) pair yields LinkType.NONE, no SSID and an empty
        // address list.
        if (activeNetwork == null) {
            activeNetwork = new Pair(null, null);
        }
        
        NetworkCapabilities caps = (NetworkCapabilities) activeNetwork.getFirst();
        LinkProperties linkProps = (LinkProperties) activeNetwork.getSecond();

        LinkType linkType;
        if (caps == null) {
            linkType = LinkType.NONE;
        } else if (caps.hasTransport(3)) {
            linkType = LinkType.ETHERNET;
        } else if (caps.hasTransport(1)) {
            linkType = LinkType.WIFI;
        } else {
            linkType = LinkType.OTHER;
        }

        MutableStateFlow stateFlow = (MutableStateFlow) this.stateFlow;
        String ssid = null;
        if (linkType == LinkType.WIFI) {
            WifiInfo wifiInfo = null;
            // From API 31 the SSID is read from the capabilities' transport info; if that gives
            // null, or on older APIs, WifiManager.getConnectionInfo is used instead.
            if (Build.VERSION.SDK_INT >= 31) {
                TransportInfo transportInfo = caps != null ? caps.getTransportInfo() : null;
                wifiInfo = transportInfo instanceof WifiInfo ? (WifiInfo) transportInfo : null;
                ssid = SsidUtils.normalize(wifiInfo != null ? wifiInfo.getSSID() : null);
            }
            if (ssid == null) {
                WifiManager wifiManager = (WifiManager) this.wifiManager;
                wifiInfo = wifiManager != null ? wifiManager.getConnectionInfo() : null;
                ssid = SsidUtils.normalize(wifiInfo != null ? wifiInfo.getSSID() : null);
            }
        }

        Iterable linkAddresses = linkProps != null ? linkProps.getLinkAddresses() : null;
        if (linkAddresses == null) {
            linkAddresses = CollectionsKt.emptyList();
        }

        // The address pipeline keeps IPv4 only, drops loopback, link-local and wildcard addresses,
        // then keeps non-null host strings.
        ArrayList inetAddresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(linkAddresses, 10));
        for (LinkAddress link : (Iterable<LinkAddress>) linkAddresses) {
            inetAddresses.add(link.getAddress());
        }

        ArrayList ipv4 = new ArrayList();
        for (Object element : inetAddresses) {
            if (element instanceof Inet4Address) {
                ipv4.add(element);
            }
        }

        ArrayList lanAddresses = new ArrayList();
        for (Object element : ipv4) {
            Inet4Address addr = (Inet4Address) element;
            if (!addr.isLoopbackAddress() && !addr.isLinkLocalAddress() && !addr.isAnyLocalAddress()) {
                lanAddresses.add(element);
            }
        }

        ArrayList hostAddresses = new ArrayList();
        for (Object element : lanAddresses) {
            String hostAddr = ((Inet4Address) element).getHostAddress();
            if (hostAddr != null) {
                hostAddresses.add(hostAddr);
            }
        }

        List finalAddresses = CollectionsKt.toList(hostAddresses);
        NetworkState state = new NetworkState(linkType, ssid, finalAddresses);
        
        // getClass() acts as a null check before the new state is set.
        stateFlow.getClass();
        stateFlow.setValue(state);
    }

    /**
     * Runs a ResultTask carrying the message and payload on the executor stored in appContext, so
     * it needs the asset-and-executor constructor.
     */
    public final void postEvent(int message, Serializable payload) {
        ((Executor) appContext).execute(new ResultTask(this, message, payload));
    }

    public final void startMonitoring() {
        if (registered) {
            return;
        }
        // The flag is set before publishing, and the current state is published before
        // registering, so collectors get a fresh value even before the first callback arrives.
        registered = true;
        publishNetworkState();
        // Only networks with capability 15 are requested; publishNetworkState then filters further
        // on transports.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(15)
                .build();
        ((ConnectivityManager) connectivityManager).registerNetworkCallback(request, (NetworkChangeCallback) networkCallback);
    }

    public final void stopMonitoring() {
        if (!registered) {
            return;
        }
        registered = false;
        ((ConnectivityManager) connectivityManager).unregisterNetworkCallback((NetworkChangeCallback) networkCallback);
    }
}
