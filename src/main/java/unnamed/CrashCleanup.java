package unnamed;

/**
 * Crash-report state: the user declined, and the crash logs were deleted.
 */
public enum CrashCleanup {
    CLEARED
}
