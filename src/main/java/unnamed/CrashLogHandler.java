/*
 * Uncaught-exception handler that first writes a description of the thread and throwable to a
 * crash log through CrashLog, then passes the same pair to the handler it wraps. Errors while
 * logging are swallowed so the wrapped handler is still reached.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final Context context;

    public CrashLogHandler(Thread.UncaughtExceptionHandler defaultHandler, Context context) {
        this.defaultHandler = defaultHandler;
        this.context = context;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        Context context = this.context;
        SimpleDateFormat simpleDateFormat = CrashLog.dateFormat;
        try {
            // getClass() throws NullPointerException on a null argument, which the catch absorbs
            // before delegation.
            context.getClass();
            thread.getClass();
            e.getClass();
            CrashLog.write(context, CrashLog.describe(thread, e));
        } catch (Throwable ignored) {
        }
        Thread.UncaughtExceptionHandler previousHandler = this.defaultHandler;
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, e);
        }
    }
}
