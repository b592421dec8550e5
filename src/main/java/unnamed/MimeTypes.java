package unnamed;

import java.net.URI;

/**
 * A sender's label when its User-Agent names none: the host its media comes from, else "DLNA".
 */
public final class MimeTypes {
    private MimeTypes() {
    }

    public static String guess(String uri) {
        if (uri == null) {
            return "DLNA";
        }
        try {
            String host = new URI(uri.trim()).getHost();
            return host == null ? "DLNA" : host;
        } catch (Exception e) {
            return "DLNA";
        }
    }
}
