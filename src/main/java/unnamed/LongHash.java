package unnamed;

/**
 * Short texts built around a number.
 */
public final class LongHash {
    private LongHash() {
    }

    public static String prefixed(String prefix, int value) {
        return prefix + value;
    }

    public static String surrounded(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
