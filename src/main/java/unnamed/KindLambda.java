package unnamed;

/**
 * A merged lambda identified by its kind; SharedSpecHolder keeps one of kind 26 in its shared
 * SpecEntry. Nothing here invokes it.
 */
public final class KindLambda {
    public final byte kind;

    public KindLambda(byte kind) {
        this.kind = kind;
    }
}
