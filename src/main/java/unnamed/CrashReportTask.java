/*
 * Runnable that handles the stored crash logs. With none it does nothing, and with reports off it
 * deletes them. Otherwise it posts each log in turn and deletes it once its post succeeds. The
 * view model's crash-report state then moves from SENDING to Sent with the server's id, or to
 * FAILED.
 */
package unnamed;

import android.util.Log;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/**
 * Sends the stored crash logs to the report server (R.string.crash_report_url), or deletes them
 * when reports are declined. The view model's crash-report state follows it.
 */
public final class CrashReportTask implements Runnable {
    public final Context context;
    public final boolean enabled;
    public final ReceiverViewModel model;

    public enum Progress {
        SENDING,
        FAILED
    }

    /**
     * Crash-report state: the logs were sent, and the server filed them under id.
     */
    public static final class Sent {
        public final String id;

        public Sent(String id) {
            this.id = id;
        }
    }

    public CrashReportTask(Context context, boolean enabled, ReceiverViewModel model) {
        this.context = context;
        this.enabled = enabled;
        this.model = model;
    }

    @Override
    public void run() {
        File[] logs = CrashLog.directory(context).listFiles();
        // listFiles returns null when the directory is missing, so with no logs the state does not
        // change at all.
        if (logs == null || logs.length == 0) {
            return;
        }
        if (!enabled) {
            for (File log : logs) {
                log.delete();
            }
            return;
        }
        model.mutableCrashReport.setValue(Progress.SENDING);
        String id = null;
        try {
            for (File log : logs) {
                id = send(context, Files.readAllBytes(log.toPath()));
                // A log is deleted only after its post succeeds, so on failure that log and any
                // later ones stay in the directory.
                log.delete();
            }
            // id is the one returned for the last log; the ids for earlier logs are dropped.
            model.mutableCrashReport.setValue(new Sent(id));
        } catch (Exception e) {
            AppLog.INSTANCE.log(Log.WARN, "CastBay", "Could not send the crash report", e);
            model.mutableCrashReport.setValue(Progress.FAILED);
        }
    }

    /**
     * Posts a report to the report server and returns the id it was filed under.
     */
    public static String send(Context context, byte[] report) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(com.jalrinor.castbay.R.string.crash_report_url)).openConnection();
        try {
            // Connecting and reading each time out after 10 seconds, so a stalled server ends in
            // an exception and FAILED.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(report);
            }
            int status = connection.getResponseCode();
            // Integer division keeps only the status class: 204 gives 2 and passes, while 302 or
            // 500 do not and throw.
            if (status / 100 != 2) {
                throw new IllegalStateException("HTTP " + status);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            return body.toString("UTF-8").trim();
        } finally {
            // disconnect runs whether the post succeeds or throws.
            connection.disconnect();
        }
    }
}
