package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The crash log's date format, and the process's crash handler.
 */
public final class DateFormats {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z", Locale.US);
    private static CrashLogHandler installed;

    private DateFormats() {
    }

    /**
     * The crash handler of this process, installed on the first call.
     */
    public static synchronized CrashLogHandler findInstaller(Context context) {
        if (installed == null) {
            installed = new CrashLogHandler(Thread.getDefaultUncaughtExceptionHandler(), context.getApplicationContext());
            Thread.setDefaultUncaughtExceptionHandler(installed);
        }
        return installed;
    }
}
