/*
 * Wraps an int as a ValueKey that equals another IntValueKey with the same value; the hash is
 * value times 31, so 3 gives 93.
 */
package unnamed;

public final class IntValueKey extends ValueKey {

    public final int value;

    public IntValueKey(final int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object other) {
        return (other instanceof IntValueKey) && (((IntValueKey) other).value == this.value);
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }
}
