/*
 * Keeps the GENA subscriptions by SID and sends them NOTIFY events. checkEvents walks every entry.
 * It drops a subscription once its expiry time has passed, and otherwise builds the service's
 * event body with the EventFactory. deliver runs only when that body differs from the last one
 * recorded, then raises the SEQ counter and tries each callback URL in order over a raw HTTP/1.1
 * socket.
 */
package unnamed;

import android.util.Log;
import java.io.BufferedInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The GENA subscriptions by SID, and the events sent to them: an initial event on subscribing,
 * then one whenever a service's state changes (checked every second while running).
 */
public final class SubscriptionRegistry {
    /**
     * Maps the SID string to its Subscription. Being concurrent, the map can take new or removed
     * entries while checkEvents iterates over it.
     */
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
    public final EventFactory eventFactory;
    public volatile boolean running;

    public SubscriptionRegistry(EventFactory eventFactory) {
        this.eventFactory = eventFactory;
    }

    /**
     * Drops expired subscriptions and sends an event to each one whose service state changed.
     */
    public final void checkEvents() {
        // Wall-clock milliseconds, the same clock that expiresAt uses.
        long now = System.currentTimeMillis();
        Iterator iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Subscription subscription = (Subscription) entry.getValue();
            if (subscription.expiresAt < now) {
                // The map's own iterator removes the entry, which a ConcurrentHashMap allows
                // during iteration.
                iterator.remove();
                continue;
            }
            String body = eventFactory.createEvent(subscription.service);
            // lastBody is recorded in deliver before any callback is tried, so a body counts as
            // sent even when every callback fails.
            if (!body.equals(subscription.lastBody)) {
                deliver((String) entry.getKey(), subscription, body);
            }
        }
    }

    /**
     * Sends body as a NOTIFY to the subscription's callbacks, the first that answers 200 taking it.
     */
    public static void deliver(String sid, Subscription subscription, String body) {
        int seq;
        // Locking the subscription raises seq and records lastBody as one step, so two deliveries
        // at once never share a SEQ. The first event carries 0, then 1, 2 and so on.
        synchronized (subscription) {
            seq = subscription.seq++;
            subscription.lastBody = body;
        }
        // CONTENT-LENGTH must count UTF-8 bytes, not characters; "é", for example, counts as 2.
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        for (Object url : subscription.callbackUrls) {
            try {
                URL target = new URL((String) url);
                // A URL without an explicit port reports -1, and the HTTP default, 80, is used.
                int port = target.getPort() < 0 ? 80 : target.getPort();
                try (Socket socket = new Socket()) {
                    // Connecting and reading each time out after 3 s, so a callback that does not
                    // answer cannot hold up checkEvents for long.
                    socket.connect(new InetSocketAddress(target.getHost(), port), 3000);
                    socket.setSoTimeout(3000);
                    // getFile gives the path with its query; a URL with neither, such as one
                    // ending in the host, is sent to "/".
                    String head = "NOTIFY " + (target.getFile().isEmpty() ? "/" : target.getFile()) + " HTTP/1.1\r\nHOST: "
                            + target.getHost() + ":" + port + "\r\nCONTENT-TYPE: text/xml; charset=\"utf-8\"\r\nNT: upnp:event\r\n"
                            + "NTS: upnp:propchange\r\nSID: " + sid + "\r\nSEQ: " + seq + "\r\nCONTENT-LENGTH: " + bytes.length
                            + "\r\nCONNECTION: close\r\n\r\n";
                    OutputStream out = socket.getOutputStream();
                    // The header lines are ASCII and go out as ISO-8859-1; the body goes as the
                    // UTF-8 bytes counted above.
                    out.write(head.getBytes(StandardCharsets.ISO_8859_1));
                    out.write(bytes);
                    out.flush();
                    String status = DlnaServer.readLine(new BufferedInputStream(socket.getInputStream()));
                    // Only the status line is read: "HTTP/1.1 200 OK" stops the loop. Any other
                    // status, or none, moves on to the next callback URL.
                    if (status != null && status.contains(" 200")) {
                        return;
                    }
                }
            } catch (Exception e) {
                // A failing URL is logged in sanitized form, and the loop goes on to the next
                // callback.
                AppLog.INSTANCE.log(Log.WARN, "CastBayDlna", "Event to " + AppLog.sanitize((String) url) + " failed", e);
            }
        }
    }
}
