package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;
import androidx.compose.foundation.lazy.grid.LazyGridSlots;
import java.util.List;

public final class WeightedSegments {
    public final int count;
    public final LazyGridMeasuredItem[] segments;
    public final LazyGridSlots lookup;
    public final List weights;
    public final int offset;
    public final int maxLength;
    public final int paddedLength;

    public WeightedSegments(int count, LazyGridMeasuredItem[] segments, LazyGridSlots lookup, List weights, int offset) {
        this.count = count;
        this.segments = segments;
        this.lookup = lookup;
        this.weights = weights;
        this.offset = offset;

        // maxLength is the longest segment length, or 0 when segments is empty.
        int longest = 0;
        for (LazyGridMeasuredItem segment : segments) {
            longest = Math.max(longest, segment.getMainAxisSize());
        }
        this.maxLength = longest;

        // Negative totals are clamped to zero.
        int padded = this.maxLength + this.offset;
        // For example, maxLength 4 with offset -6 gives 0, and offset 3 gives 7.
        this.paddedLength = padded >= 0 ? padded : 0;
    }

    /**
     * Places each segment using the lookup entry at its first column. start advances by that
     * segment's span, so spans 2 then 1 give starts 0 and 2. weights needs an entry per segment,
     * and lookup.getPositions() needs an entry per start.
     */
    public final LazyGridMeasuredItem[] applyLayout(int totalWidth, int parentWidth, int parentHeight) {
        LazyGridMeasuredItem[] segments = this.segments;
        int index = 0;
        int start = 0;
        for (LazyGridMeasuredItem segment : segments) {
            int span = (int) GridSpanValues.packedValue(this.weights.get(index));
            segment.position(totalWidth, this.lookup.getPositions()[start], parentWidth, parentHeight, this.count, start);
            start += span;
            index++;
        }
        return segments;
    }
}
