package unnamed;

public final class IntBackedHolder extends IntHolderBase {
    public IntBackedHolder(int initial) {
        super(initial);
    }
}
