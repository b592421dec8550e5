package unnamed;

/**
 * String building steps shared by many toString and log lines.
 */
public final class StringFormat {
    private StringFormat() {
    }

    public static String finish(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
