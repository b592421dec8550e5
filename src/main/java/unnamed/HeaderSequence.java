/*
 * Turns a lazy sequence of raw head lines into header Pairs, handed out through an iterator that
 * looks one header ahead. hasNext pulls lines until it holds a header or reaches the end, and next
 * hands that header out and clears the slot. Calls may therefore repeat hasNext, or call next
 * alone, without skipping headers.
 */
package unnamed;

import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.sequences.Sequence;

/**
 * The header lines of a request head, up to the blank line, as Pairs of the lower-case name and the
 * trimmed value. Lines without a colon are skipped.
 */
public final class HeaderSequence implements Sequence {
    public final Sequence lines;

    public HeaderSequence(Sequence lines) {
        this.lines = lines;
    }

    @Override
    public Iterator iterator() {
        Iterator source = lines.iterator();
        return new Iterator() {
            private Pair next;
            private boolean done;

            @Override
            public boolean hasNext() {
                // A null line (source exhausted) or an empty one sets done, and after that no more
                // lines are pulled from source, so whatever follows the blank line is left for the
                // caller.
                while (next == null && !done) {
                    String line = source.hasNext() ? (String) source.next() : null;
                    if (line == null || line.isEmpty()) {
                        done = true;
                    } else if (line.indexOf(':') > 0) {
                        int colon = line.indexOf(':');
                        next = new Pair(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                    }
                }
                return next != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Pair header = next;
                // Clearing the slot makes the next hasNext fetch a fresh header rather than return
                // this one again.
                next = null;
                return header;
            }
        };
    }
}
