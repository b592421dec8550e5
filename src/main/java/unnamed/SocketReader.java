/*
 * Kind 23 only passes the context held in socket to the handler inside the BroadcastForwarder.
 * Every other kind handles one accepted socket from start to end: DlnaServer parses and answers
 * the request, and the response is written as HTTP/1.1 with Connection: close.
 */
package unnamed;

import android.util.Log;
import android.content.Context;

import java.io.BufferedInputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import kotlin.Pair;

/**
 * Serves one connection of the DLNA HTTP server (kind 12): reads the request, has the server
 * answer it, writes the response and closes the connection. Kind 23 is media3 NetworkTypeObserver's
 * connectivity lambda, run on its executor by BroadcastForwarder.
 */
public final class SocketReader implements Runnable {
    public final Object target;
    public final Object socket;
    public final byte kind;

    public SocketReader(Object target, Object socket, byte kind) {
        this.target = target;
        this.socket = socket;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 23) {
            ((ExecutorHolder) ((BroadcastForwarder) target).target).handleConnectivityActionBroadcast((Context) socket);
            return;
        }
        DlnaServer server = (DlnaServer) target;
        try (Socket connection = (Socket) socket) {
            // A client that sends nothing for 15 seconds makes the read throw, and that lands in
            // the catch.
            connection.setSoTimeout(15000);
            HttpRequest request = server.readRequest(new BufferedInputStream(connection.getInputStream()));
            // When no request is parsed, the socket closes without any reply.
            if (request == null) {
                return;
            }
            HttpResponse response = server.handleRequest(request, connection.getInetAddress().getHostAddress());
            byte[] body = response.body == null ? new byte[0] : response.body.getBytes(StandardCharsets.UTF_8);
            // Content-Length counts UTF-8 bytes, not characters: a body of "é" gives 2.
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(response.status).append(' ').append(response.reason)
                    .append("\r\nContent-Type: ").append(response.contentType)
                    .append("\r\nContent-Length: ").append(body.length)
                    .append("\r\nConnection: close\r\n");
            if (response.headers != null) {
                for (Object header : response.headers) {
                    Pair pair = (Pair) header;
                    head.append(pair.getFirst()).append(": ").append(pair.getSecond()).append("\r\n");
                }
            }
            head.append("\r\n");
            OutputStream out = connection.getOutputStream();
            // The header goes out as ISO-8859-1, one byte per character.
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            // A HEAD reply keeps the full Content-Length but sends no body.
            if (!request.method.equals("HEAD")) {
                out.write(body);
            }
            out.flush();
        } catch (Exception e) {
            // The try-with-resources has already closed the socket by the time this runs.
            AppLog.INSTANCE.log(Log.WARN, "CastBayDlna", "DLNA request failed", e);
        }
    }
}
