package com.jalrinor.castbay.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the crash-report server, which is outside this project: it takes each POSTed report
 * on this machine, keeps it, and answers with the id it filed it under. The app finds it through
 * R.string.crash_report_url.
 */
public final class CrashReportServer implements AutoCloseable {
    public final List<String> reports = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public CrashReportServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/reports", exchange -> {
            byte[] answer;
            int status;
            if ("POST".equals(exchange.getRequestMethod())) {
                try (InputStream in = exchange.getRequestBody()) {
                    reports.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
                answer = ("report-" + reports.size()).getBytes(StandardCharsets.UTF_8);
                status = 200;
            } else {
                answer = new byte[0];
                status = 405;
            }
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        CrashReportServer server = new CrashReportServer(args.length > 0 ? Integer.parseInt(args[0]) : 18765);
        System.out.println("Crash reports on port " + server.server.getAddress().getPort());
    }
}
