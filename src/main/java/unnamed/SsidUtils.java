package unnamed;

/**
 * Wi-Fi names as Android reports them: quoted, or "<unknown ssid>" when hidden from the app.
 */
public final class SsidUtils {
    private SsidUtils() {
    }

    public static String normalize(String ssid) {
        if (ssid == null || ssid.isEmpty() || ssid.equals("<unknown ssid>")) {
            return null;
        }
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
