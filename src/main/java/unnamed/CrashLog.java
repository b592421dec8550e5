/*
 * Builds and stores crash logs, one text file per crash in a "crashes" folder under the app's
 * files directory: describe builds the report text and write saves it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Crash logs in the app's files, one file a crash.
 */
public final class CrashLog {
    public static final SimpleDateFormat dateFormat = DateFormats.DATE_FORMAT;

    private CrashLog() {
    }

    public static File directory(Context context) {
        return new File(context.getFilesDir(), "crashes");
    }

    public static String describe(Thread thread, Throwable e) {
        String time;
        // SimpleDateFormat is not thread-safe, so the shared instance is locked while it formats.
        synchronized (dateFormat) {
            time = dateFormat.format(new Date());
        }
        return "Time: " + time + "\nThread: " + thread.getName() + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + " (API " + Build.VERSION.SDK_INT + ")\n\n" + Log.getStackTraceString(e);
    }

    public static void write(Context context, String text) throws IOException {
        File dir = directory(context);
        dir.mkdirs();
        // Each file is named from the current time in milliseconds; try-with-resources closes the
        // stream even when the write fails.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "crash-" + System.currentTimeMillis() + ".txt"))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
