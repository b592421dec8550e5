package unnamed;

import android.util.Log;

import kotlin.Pair;
import kotlin.text.Charsets;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The SSDP (Simple Service Discovery Protocol) side of the DLNA device: joins the 239.255.255.250:1900 multicast group
 * to listen for searches and sends announcements on every suitable interface.
 */
public final class SsdpService {
    /**
     * Where announcements go: the SSDP multicast group, unless the castbay.ssdp.group system
     * property points it elsewhere (the tests and the start command use this machine's loopback).
     */
    public static final String groupAddress = System.getProperty("castbay.ssdp.group", "239.255.255.250");

    /** Read by the worker threads to know when to stop. */
    public volatile boolean running;

    public MulticastSocket listenSocket;

    public MulticastSocket sendSocket;

    public final String searchTarget;

    public final HttpConfig config;

    public SsdpService(String searchTarget, HttpConfig config) {
        this.searchTarget = searchTarget;
        this.config = config;
    }

    /**
     * Lists the interfaces that are up, not loopback and support multicast, each paired with its first IPv4 address.
     * Interfaces without an IPv4 address are left out; a failure to list the interfaces gives an empty result.
     */
    public static ArrayList<Pair> listNetworkInterfaces() {
        List<NetworkInterface> interfaces;
        try {
            // Any failure while listing leaves the list empty, so announcing and start-up go ahead
            // with no interfaces instead of failing.
            interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
        } catch (Throwable e) {
            interfaces = Collections.emptyList();
        }

        ArrayList<NetworkInterface> candidates = new ArrayList<>();
        for (NetworkInterface iface : interfaces) {
            boolean usable;
            try {
                // A query that throws on one interface drops only that interface.
                usable = iface.isUp() && !iface.isLoopback() && iface.supportsMulticast();
            } catch (Throwable e) {
                usable = false;
            }
            if (usable) {
                candidates.add(iface);
            }
        }

        ArrayList<Pair> result = new ArrayList<>();
        for (NetworkInterface iface : candidates) {
            ArrayList<InetAddress> addresses = Collections.list(iface.getInetAddresses());
            InetAddress ipv4 = null;
            for (InetAddress address : addresses) {
                if (address instanceof Inet4Address) {
                    ipv4 = address;
                    break;
                }
            }
            if (ipv4 != null) {
                result.add(new Pair(iface, ipv4));
            }
        }
        return result;
    }

    /**
     * Announces the device on every suitable interface, one message per target of the search target.
     *
     * @param factory builds the message text from a target and the description URL.
     */
    public final void sendNotify(MessageFactory factory) throws IOException {
        MulticastSocket socket = this.sendSocket;
        // Before start() there is no send socket, so this call does nothing.
        if (socket != null) {
            InetSocketAddress group = new InetSocketAddress(InetAddress.getByName(groupAddress), 1900);
            for (Pair entry : listNetworkInterfaces()) {
                NetworkInterface iface = (NetworkInterface) entry.getFirst();
                InetAddress address = (InetAddress) entry.getSecond();
                // Chosen before each batch so the messages leave through this interface, and their
                // LOCATION carries this interface's own address.
                socket.setNetworkInterface(iface);
                // One message is sent for each target found for the search target.
                Iterator<?> iterator = TargetFinder.find(searchTarget).iterator();
                while (iterator.hasNext()) {
                    byte[] bytes = ((String) factory.create((Pair) iterator.next(), describeUrl(address))).getBytes(Charsets.UTF_8);
                    socket.send(new DatagramPacket(bytes, bytes.length, group));
                }
            }
        }
    }

    /** The URL of the XML description on this interface, used as the `LOCATION` of SSDP messages. */
    public final String describeUrl(InetAddress address) {
        return "http://" + address.getHostAddress() + ":" + config.getPort() + "/description.xml";
    }

    /** Brings the SSDP multicast group online on every suitable interface and starts the listening and announcing threads. */
    public final void start() throws IOException {
        // Set before any thread starts so their loops see it as true.
        running = true;
        MulticastSocket socket = new MulticastSocket();
        // A TTL of 4 limits how many router hops the announcements can cross.
        socket.setTimeToLive(4);
        this.sendSocket = socket;
        boolean answersSearches;
        MulticastSocket listener = null;
        try {
            // Created unbound so address reuse can be turned on before binding and the port can be
            // shared with other SSDP listeners.
            listener = new MulticastSocket(null);
            listener.setReuseAddress(true);
            listener.bind(new InetSocketAddress(1900));
            InetSocketAddress group = new InetSocketAddress(InetAddress.getByName(groupAddress), 1900);
            for (Pair entry : listNetworkInterfaces()) {
                NetworkInterface iface = (NetworkInterface) entry.getFirst();
                try {
                    // Joining the group is not fatal on any one interface; the others are still
                    // joined.
                    listener.joinGroup(group, iface);
                } catch (Throwable e) {
                    AppLog.INSTANCE.log(Log.WARN, "CastBayDlna", "Could not join SSDP group on " + iface.getName(), e);
                }
            }
            // Assigned only once the bind succeeded, so it stays null when port 1900 is taken.
            this.listenSocket = listener;
            Thread thread = new Thread(new SocketTask(this, listener, (byte) 28), "DLNA-ssdp");
            thread.setDaemon(true);
            thread.start();
            answersSearches = true;
        } catch (SocketException e) {
            if (listener != null) {
                listener.close();
            }
            // Without the port the device is still visible through its announcements, it just can't answer searches.
            AppLog.INSTANCE.log(Log.WARN, "CastBayDlna", "SSDP port 1900 is taken by another app; relying on announcements only", e);
            answersSearches = false;
        }
        AppLog.INSTANCE.log(Log.INFO, "CastBayDlna", "SSDP started (answers searches: " + answersSearches + ")", null);
        // The announcing thread starts whether or not the listener could bind.
        Thread thread = new Thread(new ServiceTask(this, (byte) 4), "DLNA-ssdp-notify");
        thread.setDaemon(true);
        thread.start();
    }
}
