package com.jalrinor.castbay.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for an AirPlay sender's remote-control service (DACP), which is outside this project:
 * the sender announces it as iTunes_Ctrl_&lt;DACP id&gt; and obeys GET /ctrl-int/1/&lt;command&gt; from the
 * receiver it plays to, when the request carries the session's Active-Remote. This one listens on
 * loopback, follows play/pause, next, previous and seeks on its own player state, and prints each
 * request it got.
 */
public final class SenderRemote implements AutoCloseable {
    private static final Map<String, SenderRemote> running = new ConcurrentHashMap<>();
    public final String dacpId;
    public final String activeRemote;
    /**
     * What it got, as "&lt;command&gt; Active-Remote: &lt;value&gt;".
     */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private boolean playing = true;
    private int item;
    private long positionMs;

    private SenderRemote(String dacpId, String activeRemote) throws IOException {
        this.dacpId = dacpId;
        this.activeRemote = activeRemote;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ctrl-int/1/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String command = exchange.getRequestURI().getPath().substring("/ctrl-int/1/".length())
                    + (query == null ? "" : "?" + query);
            String remote = exchange.getRequestHeaders().getFirst("Active-Remote");
            received.add(command + " Active-Remote: " + remote);
            int status = !activeRemote.equals(remote) ? 403 : obey(command) ? 204 : 400;
            System.out.println("Sender " + dacpId + " remote control: " + exchange.getRequestMethod() + " "
                    + exchange.getRequestURI() + ", Active-Remote " + remote + " -> " + status + " (" + state() + ")");
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }

    /**
     * Opens the control service of the sender with this DACP id.
     */
    public static SenderRemote start(String dacpId, String activeRemote) throws IOException {
        SenderRemote remote = new SenderRemote(dacpId, activeRemote);
        SenderRemote previous = running.put(dacpId.toUpperCase(Locale.ROOT), remote);
        if (previous != null) {
            previous.server.stop(0);
        }
        System.out.println("Sender " + dacpId + " remote control on 127.0.0.1:" + remote.port());
        return remote;
    }

    /**
     * The running service announced under this name, or null.
     */
    public static SenderRemote find(String serviceName) {
        String prefix = "iTunes_Ctrl_";
        if (!serviceName.regionMatches(true, 0, prefix, 0, prefix.length())) {
            return null;
        }
        return running.get(serviceName.substring(prefix.length()).toUpperCase(Locale.ROOT));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private synchronized boolean obey(String command) {
        if (command.startsWith("setproperty?dacp.playingtime=")) {
            try {
                positionMs = Long.parseLong(command.substring("setproperty?dacp.playingtime=".length()));
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        switch (command) {
            case "playpause":
                playing = !playing;
                return true;
            case "nextitem":
                item++;
                positionMs = 0;
                return true;
            case "previtem":
                item = Math.max(item - 1, 0);
                positionMs = 0;
                return true;
            default:
                return false;
        }
    }

    private synchronized String state() {
        return (playing ? "playing" : "paused") + " item " + item + " at " + positionMs + " ms";
    }

    @Override
    public void close() {
        running.remove(dacpId.toUpperCase(Locale.ROOT), this);
        server.stop(0);
    }
}
