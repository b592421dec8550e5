package unnamed;

/**
 * The array-backed base of Guava's list builders, which Guava keeps package-private: the contents,
 * how many are used, and whether the array must be copied before the next add.
 */
public abstract class ArrayBackedBuilder {
    public Object[] contents;
    public int size;
    public boolean forceCopy;

    public ArrayBackedBuilder(int capacity) {
        this.contents = new Object[capacity];
        this.size = 0;
    }
}
