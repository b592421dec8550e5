package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableObjectList;
import kotlinx.coroutines.Job;

/**
 * For every entry in cancelMap, this cancels the job, drops the job reference, and resumes the
 * continuation target marked as cancelled and inactive.
 */
public final class CallbackRegistryClearer extends RegistryBase {
    public final MutableIntObjectMap cancelMap;

    public CallbackRegistryClearer() {
        IntObjectMap empty = IntObjectMapKt.emptyIntObjectMap();
        this.cancelMap = new MutableIntObjectMap();
    }

    @Override
    public final void clearEntries() {
        IntObjectMap cancelMap = this.cancelMap;
        int[] iArr = cancelMap.keys;
        Object[] objArr2 = cancelMap.values;
        long[] jArr2 = cancelMap.metadata;
        int length = jArr2.length - 2;
        if (length >= 0) {
            int i = 0;
            // Walk the control bytes group by group and visit every occupied slot.
            while (true) {
                long j = jArr2[i];
                // A group whose every byte has the high bit set and the lowest bit clear holds no
                // occupied slot, so the whole group is skipped.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Each group covers 8 slots. The last group (i == length) covers only 7:
                    // there, ~0 >>> 31 is 1.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A control byte below 128 marks an occupied slot.
                        if ((255 & j) < 128) {
                            // The slot index is group times 8 plus the byte position. For example,
                            // group 2, byte 3 is slot 19.
                            int i4 = (i << 3) + i3;
                            int i5 = iArr[i4];
                            MutableObjectList bucket = (MutableObjectList) objArr2[i4];
                            Object[] objArr3 = bucket.content;
                            int i6 = bucket._size;
                            for (int i7 = 0; i7 < i6; i7++) {
                                CancelEntry cancelEntry = (CancelEntry) objArr3[i7];
                                Job job = cancelEntry.job;
                                if (job != null) {
                                    job.cancel(null);
                                }
                                cancelEntry.job = null;
                                ContinuationResumeTarget continuationResumeTarget = (ContinuationResumeTarget) cancelEntry.holder.target;
                                continuationResumeTarget.cancelled = true;
                                continuationResumeTarget.active = false;
                                continuationResumeTarget.resume();
                            }
                        }
                        // The shift moves the next slot's control byte into the low eight bits.
                        j >>= 8;
                    }
                    // Only the last group scans fewer than 8 slots, so this return ends the walk
                    // after it.
                    if (i2 != 8) {
                        return;
                    }
                }
                if (i == length) {
                    return;
                }
                i++;
            }
        }
    }
}
