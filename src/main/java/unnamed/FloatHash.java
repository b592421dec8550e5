package unnamed;

/**
 * Hash and text helpers for classes whose fields are floats, shared the way the compiler shares
 * them.
 */
public final class FloatHash {
    private FloatHash() {
    }

    /** Adds the float's hash to hash, then multiplies by factor. */
    public static int mixHash(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static StringBuilder describe(String first, float a, String second, float b, String third) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }
}
