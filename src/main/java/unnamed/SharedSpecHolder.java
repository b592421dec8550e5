/*
 * Builds one SpecEntry when the class loads, wrapping a kind-26 KindLambda, and shares it through
 * SHARED_SPEC.
 */
package unnamed;

public abstract class SharedSpecHolder {
    public static final SpecEntry SHARED_SPEC;

    static {
        KindLambda lambda = new KindLambda((byte) 26);
        SHARED_SPEC = new SpecEntry(lambda, (byte) 0);
    }
}
