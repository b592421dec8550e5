/*
 * Lazily splits a CharSequence into lines, treating \n, \r and \r\n as one break each and dropping
 * the breaks. hasNext scans ahead and caches the line end and break length; next returns that line
 * and moves past its break.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class StringLineIterator implements Iterator, KMappedMarker {
    public final CharSequence text;
    public int position;
    /**
     * 0 means the next line is not yet scanned, 1 that it is ready, and 2 that iteration has
     * ended.
     */
    public byte state;
    public int lineBreakLength;
    public int lineEnd;

    public StringLineIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        if (state != 0) {
            return state == 1;
        }
        // A negative lineBreakLength means the previous line had no terminator and was the last.
        if (lineBreakLength < 0) {
            state = 2;
            return false;
        }
        CharSequence chars = text;
        int foundLineEnd = chars.length();
        int index = position;
        int length = chars.length();
        // Length of the line break after this line; -1 marks the last line
        int breakLength = -1;
        while (index < length) {
            char ch = chars.charAt(index);
            if (ch == '\n' || ch == '\r') {
                breakLength = 1;
                if (ch == '\r' && index + 1 < chars.length() && chars.charAt(index + 1) == '\n') {
                    breakLength = 2;
                }
                foundLineEnd = index;
                break;
            }
            index++;
        }
        state = 1;
        lineBreakLength = breakLength;
        lineEnd = foundLineEnd;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            state = 0;
            int start = position;
            int end = lineEnd;
            // Example: for "a\n" the first line ends at 1 with a break of 1, so position becomes
            // 2; the next scan finds no break and returns "" with break length -1, which ends
            // iteration. Empty text likewise yields one empty line.
            position = lineBreakLength + end;
            return text.subSequence(start, end).toString();
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
