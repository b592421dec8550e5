package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

import java.util.Objects;

/**
 * A lazy layout's slot reuse: slots are reused only for items of the same content type, and at
 * most 7 of each type are kept (the foundation library keeps its own policy private). first is the
 * item content factory, second the count per type.
 */
public final class Holder implements SubcomposeSlotReusePolicy {
    public LazyLayoutItemContentFactory first;
    public MutableObjectIntMap second;

    @Override
    public final void getSlotsToRetain(SubcomposeSlotReusePolicy.SlotIdsSet slotIds) {
        second.clear();
        for (Object slotId : slotIds.toArray()) {
            Object type = first.getContentType(slotId);
            int count = second.getOrDefault(type, 0);
            if (count == 7) {
                slotIds.remove(slotId);
            } else {
                second.set(type, count + 1);
            }
        }
    }

    @Override
    public final boolean areCompatible(Object slotId, Object reusableSlotId) {
        return Objects.equals(first.getContentType(slotId), first.getContentType(reusableSlotId));
    }
}
