package com.jalrinor.castbay.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the timed-lyrics service, which is outside this project: it serves the LRC files of
 * a directory on this machine, each named "Artist - Title.lrc", to GET /lyrics?title=&artist=
 * (matched without regard to case; 404 when there is none). The app finds it through
 * R.string.lyrics_url.
 */
public final class LyricsServer implements AutoCloseable {
    private final HttpServer server;

    public LyricsServer(int port, File directory) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/lyrics", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            String wanted = (query.getOrDefault("artist", "") + " - " + query.getOrDefault("title", "") + ".lrc")
                    .toLowerCase(Locale.ROOT);
            byte[] answer = null;
            File[] files = directory.listFiles();
            for (File file : files == null ? new File[0] : files) {
                if (file.getName().toLowerCase(Locale.ROOT).equals(wanted)) {
                    answer = Files.readAllBytes(file.toPath());
                }
            }
            exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (answer != null) {
                    out.write(answer);
                }
            }
        });
        server.start();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
