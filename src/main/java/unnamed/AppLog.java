package unnamed;

import android.content.Context;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The app's logger: every line goes to Android's log under its tag, and the latest 500 are kept
 * for the diagnostics screen.
 */
public final class AppLog {
    public static final AppLog INSTANCE = new AppLog();
    public volatile Context context;
    private final ArrayDeque<String> kept = new ArrayDeque<>();

    private AppLog() {
    }

    /**
     * Keeps the application context. Called from every entry point, so a second call does nothing.
     */
    public final synchronized void init(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public final void log(String tag, String message) {
        log(Log.INFO, tag, message, null);
    }

    public final void log(int priority, String tag, String message, Throwable error) {
        String text = error == null ? message : message + '\n' + Log.getStackTraceString(error);
        Log.println(priority, tag, text);
        String line = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date()) + ' ' + "VDIWEA".charAt(Math.max(0, Math.min(5, priority - 2))) + ' ' + tag + ": " + text;
        synchronized (kept) {
            kept.addLast(line);
            if (kept.size() > 500) {
                kept.removeFirst();
            }
        }
    }

    /**
     * The kept lines, oldest first.
     */
    public final List<String> lines() {
        synchronized (kept) {
            return new ArrayList<>(kept);
        }
    }

    public final void clear() {
        synchronized (kept) {
            kept.clear();
        }
    }

    /**
     * Hides all but the first two characters of a value that may identify a person or a place.
     */
    public static String redact(String value) {
        if (value == null) {
            return "null";
        }
        return value.length() <= 2 ? "**" : value.substring(0, 2) + "***(" + value.length() + ")";
    }

    /**
     * Drops the query and fragment of a URI, where tokens are usually carried.
     */
    public static String sanitize(String uri) {
        if (uri == null) {
            return "null";
        }
        int cut = uri.indexOf('?');
        int hash = uri.indexOf('#');
        if (cut < 0 || (hash >= 0 && hash < cut)) {
            cut = hash;
        }
        return cut < 0 ? uri : uri.substring(0, cut) + "?…";
    }

    /**
     * A quoted name for the log.
     */
    public static String describe(String name) {
        return name == null ? "(unnamed)" : '"' + name + '"';
    }
}
