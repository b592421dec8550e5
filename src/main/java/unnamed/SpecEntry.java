package unnamed;

/**
 * A spec built around a lambda, of the given kind; SharedSpecHolder shares one.
 */
public final class SpecEntry {
    public final Object lambda;
    public final byte kind;

    public SpecEntry(Object lambda, byte kind) {
        this.lambda = lambda;
        this.kind = kind;
    }
}
