package unnamed;

import androidx.media3.common.Format;

/**
 * Pairs two media formats with an int discard type and records whether both arguments are the same
 * object.
 */
public final class Interval {
    public final Format first;

    public Interval(Format formatA, Format formatB, int discardType) {
        this.first = formatA;
        this.second = formatB;
        // This compares references, not equals.
        this.sameReference = formatA == formatB;
        this.index = discardType;
    }

    public final Format second;
    public final boolean sameReference;
    public final int index;
}
