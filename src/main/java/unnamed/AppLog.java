package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The app's logger: every line goes to Android's log under its tag.
 */
public final class AppLog {
    public static final AppLog INSTANCE = new AppLog();
    public volatile Context context;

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
        Log.println(priority, tag, error == null ? message : message + '\n' + Log.getStackTraceString(error));
    }

    /**
     * A quoted name for the log.
     */
    public static String describe(String name) {
        return name == null ? "(unnamed)" : '"' + name + '"';
    }
}
