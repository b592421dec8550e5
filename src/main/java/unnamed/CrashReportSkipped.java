package unnamed;

/**
 * Crash-report state: reports are off, so nothing was sent.
 */
public final class CrashReportSkipped {
    public static final CrashReportSkipped INSTANCE = new CrashReportSkipped();

    private CrashReportSkipped() {
    }
}
