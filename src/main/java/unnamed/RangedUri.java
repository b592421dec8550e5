package unnamed;

import androidx.media3.common.util.UriUtil;

/**
 * Describes a byte range of a URI as start plus length, where a length of -1 counts as unknown,
 * and can merge two adjacent ranges that resolve to the same URI.
 */
public final class RangedUri {
    public final String referenceUri;
    public final long start;
    public final long length;

    public int hashCodeCache;

    public RangedUri(long start, long length, String referenceUri) {
        if (referenceUri == null) {
            // A null reference becomes an empty string, so equals and hashCode never see null.
            referenceUri = "";
        }
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }

    public final RangedUri attemptMerge(RangedUri rangedUri, String baseUri) {
        // Both references resolve against the same base before they are compared, so relative and
        // absolute forms of one URI can merge.
        String resolvedUri = UriUtil.resolve(baseUri, this.referenceUri);
        if (rangedUri != null) {
            long mergedLength = -1;
            if (resolvedUri.equals(UriUtil.resolve(baseUri, rangedUri.referenceUri))) {
                // Merges when this range ends where the other starts: start 0 length 100 plus
                // start 100 length 50 gives start 0 length 150. An unknown other length makes the
                // result unknown.
                if (this.length != -1 && this.start + this.length == rangedUri.start) {
                    return new RangedUri(this.start, rangedUri.length != -1 ? rangedUri.length + this.length : mergedLength, resolvedUri);
                } else
                if (rangedUri.length != -1 && rangedUri.start + rangedUri.length == this.start) {
                    return new RangedUri(rangedUri.start, this.length != -1 ? rangedUri.length + this.length : mergedLength, resolvedUri);
                }
            }
        }
        // Null means the ranges point to different URIs, are not contiguous, or the other is null.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RangedUri.class != obj.getClass()) {
            return false;
        }

        RangedUri rangedUri = (RangedUri) obj;
        return this.start == rangedUri.start &&
                this.length == rangedUri.length &&
                this.referenceUri.equals(rangedUri.referenceUri);
    }

    @Override
    public final int hashCode() {
        int hashCode = hashCodeCache;
        // Zero marks a hash that is not yet computed, so a true hash of 0 is recomputed on every
        // call.
        if (hashCode == 0) {
            hashCode = 31 * ((31 * (((int) this.start) + 527)) + ((int) this.length)) + this.referenceUri.hashCode();
            this.hashCodeCache = hashCode;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        return "RangedUri(referenceUri=" + this.referenceUri + ", start=" + this.start + ", length=" + this.length + ")";
    }
}
