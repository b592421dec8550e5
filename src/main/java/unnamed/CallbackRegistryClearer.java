/*
 * Cancels the pending work of each callback entry in cancelMap. clearEntries walks the map's
 * metadata words group by group. For each occupied slot it runs over that slot's bucket list: it
 * cancels the entry's Job if one is set and drops it, then marks the entry's
 * ContinuationResumeTarget cancelled and inactive and resumes it.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableObjectList;
import kotlinx.coroutines.Job;

public final class CallbackRegistryClearer extends RegistryBase {
    /**
     * Keyed by int; each value is a MutableObjectList whose elements clearEntries casts to
     * CancelEntry.
     */
    public final MutableIntObjectMap cancelMap;

    public CallbackRegistryClearer() {
        IntObjectMap empty = IntObjectMapKt.emptyIntObjectMap();
        this.cancelMap = new MutableIntObjectMap();
    }

    @Override
    public final void clearEntries() {
        IntObjectMap cancelMap = this.cancelMap;
        int[] keys = cancelMap.keys;
        Object[] values = cancelMap.values;
        long[] metadata = cancelMap.metadata;
        // The final metadata word is not walked as a group: with 3 words, groups 0 and 1 are
        // visited, and with fewer than 2 words nothing is.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            // Walk the control bytes group by group and visit every occupied slot.
            while (true) {
                long controlBytes = metadata[group];
                // A group that fails this mask test skips the per-slot loop and goes straight to
                // the end-of-group check.
                if ((((~controlBytes) << 7) & controlBytes & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Each group covers 8 slots. The last group (group == lastGroup) covers only 7:
                    // there, ~0 >>> 31 is 1.
                    int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int position = 0; position < slotsInGroup; position++) {
                        // The low byte is the current slot's control byte, and a value below 128
                        // marks the slot occupied; the shift at the end of each pass brings the
                        // next slot's byte down.
                        if ((255 & controlBytes) < 128) {
                            // Eight slots per group, e.g. group 2, position 3 is slot 19.
                            int slot = (group << 3) + position;
                            int key = keys[slot];
                            MutableObjectList bucket = (MutableObjectList) values[slot];
                            Object[] entries = bucket.content;
                            // Only the first _size elements of content are read; capacity past
                            // them is ignored.
                            int entryCount = bucket._size;
                            for (int k = 0; k < entryCount; k++) {
                                CancelEntry cancelEntry = (CancelEntry) entries[k];
                                Job job = cancelEntry.job;
                                if (job != null) {
                                    job.cancel(null);
                                }
                                // With job cleared after cancelling, a later pass skips the cancel
                                // for this entry.
                                cancelEntry.job = null;
                                ContinuationResumeTarget continuationResumeTarget = (ContinuationResumeTarget) cancelEntry.holder.target;
                                // Both flags are set before resume, so the resumed target already
                                // sees itself as cancelled and inactive.
                                continuationResumeTarget.cancelled = true;
                                continuationResumeTarget.active = false;
                                continuationResumeTarget.resume();
                            }
                        }
                        controlBytes >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }
}
