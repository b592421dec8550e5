/*
 * Blocks on the multicast socket, reading one datagram per pass, and replies by unicast to each
 * search it can serve. A reply needs an ST header and a local address to put in the description
 * URL. For each target that TargetFinder lists for the service's searchTarget, a kind 2
 * MessageFactory builds the reply text. The loop checks running again after each packet or error.
 */
package unnamed;

import android.util.Log;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

/**
 * Kind 28: the SSDP listener. While the service runs it answers each M-SEARCH for ssdp:all or one
 * of the device's targets, to the searcher, with the description URL.
 */
public final class SocketTask implements Runnable {
    public final Object target;
    public final Object socket;
    public final byte kind;

    public SocketTask(Object target, Object socket, byte kind) {
        this.target = target;
        this.socket = socket;
        this.kind = kind;
    }

    @Override
    public void run() {
        SsdpService ssdp = (SsdpService) target;
        MulticastSocket listener = (MulticastSocket) socket;
        // One 8192-byte buffer is reused, and each message is decoded from only the received
        // length.
        byte[] buffer = new byte[8192];
        while (ssdp.running) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                listener.receive(packet);
                String message = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                if (!message.startsWith("M-SEARCH")) {
                    continue;
                }
                String searchTarget = null;
                // Header names match regardless of case, and when there are several ST lines the
                // last one wins.
                for (String line : message.split("\r?\n")) {
                    int colon = line.indexOf(':');
                    if (colon > 0 && line.substring(0, colon).trim().toUpperCase(Locale.ROOT).equals("ST")) {
                        searchTarget = line.substring(colon + 1).trim();
                    }
                }
                if (searchTarget == null) {
                    continue;
                }
                // A loopback searcher is answered with the loopback address. Any other searcher
                // gets the address of the first listed interface, and no interfaces means no
                // reply.
                InetAddress local = packet.getAddress().isLoopbackAddress() ? InetAddress.getLoopbackAddress() : null;
                List interfaces = SsdpService.listNetworkInterfaces();
                if (local == null && !interfaces.isEmpty()) {
                    local = (InetAddress) ((Pair) interfaces.get(0)).getSecond();
                }
                if (local == null) {
                    continue;
                }
                MessageFactory answer = new MessageFactory((byte) 2);
                for (Object item : TargetFinder.find(ssdp.searchTarget)) {
                    Pair pair = (Pair) item;
                    // ssdp:all sends one reply per target. Any other ST must equal a target's
                    // first value exactly.
                    if (searchTarget.equals("ssdp:all") || searchTarget.equals(pair.getFirst())) {
                        byte[] bytes = ((String) answer.create(pair, ssdp.describeUrl(local))).getBytes(StandardCharsets.UTF_8);
                        // The reply goes to the searcher's own address and port.
                        listener.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
                    }
                }
            } catch (Exception e) {
                // Errors are logged only while running is still true.
                if (ssdp.running) {
                    AppLog.INSTANCE.log(Log.WARN, "CastBayDlna", "SSDP listener error", e);
                }
            }
        }
    }
}
