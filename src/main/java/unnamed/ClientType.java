package unnamed;

/**
 * A sender's name from its User-Agent: the first product token without its version, or "" when
 * there is none.
 */
public final class ClientType {
    private ClientType() {
    }

    public static String fromUserAgent(String userAgent) {
        String trimmed = userAgent.trim();
        if (trimmed.isEmpty()) {
            return "";
        }
        int end = trimmed.indexOf(' ');
        String token = end < 0 ? trimmed : trimmed.substring(0, end);
        int slash = token.indexOf('/');
        return slash < 0 ? token : token.substring(0, slash);
    }
}
