/*
 * Pairs a presentation time with metadata entries. The append methods build a new object with the
 * same time and a longer array instead of changing this one.
 */
package unnamed;

import androidx.media3.common.Metadata;
import com.google.common.primitives.Longs;
import java.util.Arrays;
import java.util.List;

public final class PresentationEntries {
  public final long presentationTimeUs;
  public final Metadata.Entry[] entries;

  public final PresentationEntries appendEntries(Metadata.Entry... entries) {
    // Empty input returns this same instance rather than a copy.
    if (entries.length == 0) {
      return this;
    }
    Metadata.Entry[] current = this.entries;
    // copyOf keeps the current entries and pads the array with nulls, which arraycopy then
    // overwrites. For example, 2 existing and 3 new entries give a 5-entry array in that order.
    Object[] copied = Arrays.copyOf(current, current.length + entries.length);
    System.arraycopy(entries, 0, copied, current.length, entries.length);
    Metadata.Entry[] combined = (Metadata.Entry[]) copied;
    return new PresentationEntries(presentationTimeUs, combined);
  }

  public final PresentationEntries appendEntriesFrom(
      PresentationEntries presentationEntries) {
    // A null argument is treated like an empty append.
    if (presentationEntries == null) {
      return this;
    }
    return appendEntries(presentationEntries.entries);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object != null && PresentationEntries.class == object.getClass()) {
      PresentationEntries presentationEntries = (PresentationEntries) object;
      // Arrays.equals compares element by element, so two objects holding different arrays with
      // equal contents are equal.
      if (Arrays.equals(entries, presentationEntries.entries) && presentationTimeUs == presentationEntries.presentationTimeUs) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = Arrays.hashCode(entries) * 31;
    return Longs.hashCode(presentationTimeUs) + hash;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("entries=").append(Arrays.toString(entries));
    long presentationTimeUs = this.presentationTimeUs;
    // The time is left out of the text when it equals -9223372036854775807L, the value the
    // entries-only constructor stores.
    return builder.append(presentationTimeUs == -9223372036854775807L ? "" : ", presentationTimeUs=" + presentationTimeUs).toString();
  }

  public PresentationEntries(Metadata.Entry... entries) {
    this(-9223372036854775807L, entries);
  }

  public PresentationEntries(List entries) {
    // An empty list gives an empty array. Every item must be a Metadata.Entry, or toArray throws.
    this((Metadata.Entry[]) entries.toArray(new Metadata.Entry[0]));
  }

  public PresentationEntries(long presentationTimeUs, Metadata.Entry... entries) {
    this.presentationTimeUs = presentationTimeUs;
    // The array is stored as given, not copied, so later changes to it show through this object.
    this.entries = entries;
  }

}
