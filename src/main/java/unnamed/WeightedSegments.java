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

    public WeightedSegments(int lineIndex, LazyGridMeasuredItem[] items, LazyGridSlots slots, List spans, int mainAxisSpacing) {
        this.count = lineIndex;
        this.segments = items;
        this.lookup = slots;
        this.weights = spans;
        this.offset = mainAxisSpacing;

        // maxLength is the longest segment length, or 0 when segments is empty.
        int longest = 0;
        for (LazyGridMeasuredItem segment : items) {
            longest = Math.max(longest, segment.getMainAxisSize());
        }
        this.maxLength = longest;

        // Negative totals are clamped to zero.
        int padded = this.maxLength + this.offset;
        // For example, maxLength 4 with offset -6 gives 0, and offset 3 gives 7.
        this.paddedLength = padded >= 0 ? padded : 0;
    }

    /**
     * Places each segment using the lookup entry at its first column. startSlot advances by that
     * segment's span, so spans 2 then 1 give starts 0 and 2. weights needs an entry per segment,
     * and lookup.getPositions() needs an entry per start.
     */
    public final LazyGridMeasuredItem[] applyLayout(int mainAxisOffset, int layoutWidth, int layoutHeight) {
        LazyGridMeasuredItem[] segments = this.segments;
        int itemIndex = 0;
        int startSlot = 0;
        for (LazyGridMeasuredItem segment : segments) {
            int span = (int) GridSpanValues.packedValue(this.weights.get(itemIndex));
            segment.position(mainAxisOffset, this.lookup.getPositions()[startSlot], layoutWidth, layoutHeight, this.count, startSlot);
            startSlot += span;
            itemIndex++;
        }
        return segments;
    }
}
