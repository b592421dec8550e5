package unnamed;

public final class ArrayBuilder extends ArrayBackedBuilder {
    public ArrayBuilder(int capacity) {
        super(capacity);
    }

    public final ArrayFrozenList build() {
        // forceCopy is set before this.contents is handed to the frozen list that is returned.
        this.forceCopy = true;
        return FrozenList.fromArray(this.size, this.contents);
    }
}
