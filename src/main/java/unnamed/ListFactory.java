package unnamed;

/**
 * Baseline-profile format versions by Android release, as profileinstaller writes them; its own
 * table is not public.
 */
public final class ListFactory {
    public static final byte[] versionApi24 = {'0', '0', '1', 0};
    public static final byte[] versionApi26 = {'0', '0', '5', 0};
    public static final byte[] versionApi27 = {'0', '0', '9', 0};
    public static final byte[] versionApi28 = {'0', '1', '0', 0};
    public static final byte[] versionApi31 = {'0', '1', '5', 0};

    private ListFactory() {
    }
}
