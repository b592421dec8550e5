/*
 * Packs many unrelated orderings into one Comparator, chosen by the kind byte fixed at
 * construction. compare casts both arguments to the type its kind expects, so other types throw
 * ClassCastException. Kind 8 builds fresh kind 10 and kind 11 comparators to find and compare each
 * list's largest element, and any kind outside 0 to 23 falls to the timestamp ordering.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class MultiComparator implements Comparator {
    /**
     * Chooses the ordering used by compare; it never changes after construction.
     */
    public final byte kind;

    public MultiComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                FlagEntry entryA = (FlagEntry)o1;
                FlagEntry entryB = (FlagEntry)o2;
                // Enabled entries sort first: enabled A against disabled B gives compare(0, 1) =
                // -1.
                int left  = entryA.enabled ? 1 : 0;
                int right =  entryB.enabled ? 1 : 0;
				int result = Integer.compare(right, left);
                return result;
            }
            case 1: {
                Integer flagsA = (Integer)o1;
                Integer flagsB = (Integer)o2;
				// More set bits sort first: 0b111 against 0b1 gives 1 - 3 = -2.
				int result = Integer.bitCount(flagsB) - Integer.bitCount(flagsA);
                return result;
            }
            case 2: {
                CastInfo castInfoB = (CastInfo)o2;
                CastInfo castInfoA = (CastInfo)o1;
				// Arguments are swapped, so higher versions sort first.
				int result = Integer.compare(castInfoB.version, castInfoA.version);
                return result;
            }
            case 3: {
                RankedItem rankedA = (RankedItem)o1;
                RankedItem rankedB = (RankedItem)o2;
				// Ascending rank; the name breaks ties.
				int result = Integer.compare(rankedA.rank, rankedB.rank);
                if (result == 0) {
					result = rankedA.name.compareTo(rankedB.name);
                }
                return result;
            }
            case 4: {
                IndexedItem itemA = (IndexedItem)o1;
                IndexedItem itemB = (IndexedItem)o2;
				// Descending index.
				int result = Integer.compare(itemB.index, itemA.index);
                return result;
            }
            case 5: {
                List listA = (List)o1;
                List listB = (List)o2;
                // Only the first element of each list matters, so both lists must be non-empty.
                SortableItem itemA = (SortableItem)listA.get(0);
				int result = itemA.compareWith((SortableItem)listB.get(0));
                return result;
            }
            case 6: {
                Integer partitionA = (Integer)o1;
                Integer partitionB = (Integer)o2;
				// -1 sorts before every other value and ties with itself; other values compare by
				// difference, so 3 against 7 gives -4.
				int result = partitionA;
                if (result == -1) {
				    result = partitionB == -1 ? 0 : -1;
                } else {
                    if (partitionB == -1) {
                        return 1;
                    }


                    result -= partitionB;

                }
                return result;
            }
            case 7: {
                List listA = (List)o1;
                List listB = (List)o2;
                PositionedItem positionedA = (PositionedItem)listA.get(0);
				int result = Integer.compare(positionedA.position, ((PositionedItem)listB.get(0)).position);
                return result;
            }
            case 8: {
                List listA = (List)o1;
                List listB = (List)o2;
                // Compares the lists' largest records by kind 10, then by list size, then their
                // largest records by kind 11; ComparisonChain stops at the first non-zero step.
                Object maxRecordA = Collections.max(listA, new MultiComparator((byte) 10));
                Object maxRecordB = Collections.max(listB, new MultiComparator((byte) 10));

				int result = ComparisonChain.start().compare((ItemRecord)maxRecordA, (ItemRecord)maxRecordB, new MultiComparator((byte) 10))
                        .compare(listA.size(), listB.size())
                        .compare((ItemRecord)Collections.max(listA, new MultiComparator((byte) 11)),
                                (ItemRecord)Collections.max(listB, new MultiComparator((byte) 11)),
                                new MultiComparator((byte) 11))
                        .result();
                return result;
            }
            case 9: {
                List listA = (List)o1;
                List listB = (List)o2;
				// Collections.max uses natural ordering here, so the elements must be mutually
				// Comparable.
				int result = ((Versioned)Collections.max(listA)).compareWith((Versioned)Collections.max(listB));
                return result;
            }
            case 10: {
                ItemRecord recordA = (ItemRecord)o1;
                ItemRecord recordB = (ItemRecord)o2;
				int result = ItemRecord.compareRecords(recordA, recordB);
                return result;
            }
            case 11: {
                ItemRecord recordA = (ItemRecord)o1;
                ItemRecord recordB = (ItemRecord)o2;

                boolean flagged = recordA.flagged;
                int priorityA = recordA.priority;
                Ordering order;
                // The direction for sortKey and priority comes from recordA alone: the default
                // order when A is flagged and active, reversed otherwise.
                if (flagged && recordA.active) {
                    order =  Orders.DEFAULT;
                }

                else {
                    order = Orders.DEFAULT.reverse();
                }

                // Throws NullPointerException if A's descriptor is null, before any comparison.
                recordA.descriptor.getClass();

                ComparisonChain chain = ComparisonChain.start().compareFalseFirst(recordA.isHidden,
                                        recordB.isHidden)
                        .compare(recordA.sortKey,
							recordB.sortKey,
							order);

                // The extra field joins the chain only when A has it and it is active.
                if (recordA.hasExtra && recordA.extraActive) {
							chain = chain.compare(recordA.extra,
							recordB.extra);
                }

				int result = chain
                        .compareFalseFirst(recordA.tail, recordB.tail)
                        .compare(priorityA, recordB.priority, order).result();
                return result;
            }
            case 12: {
                byte[] a = (byte[])o1;
                byte[] b = (byte[])o2;
                int i = 0;

                // Shorter arrays sort first by length difference. Equal lengths compare by the
                // first differing signed byte: {1,2} against {1,5} gives -3, and identical arrays
                // give 0.
                if (a.length == b.length) {
                    for ( i = 0; i < a.length; ++i) {
                        byte left = a[i];
                        byte right = b[i];
                        if (left != right) {
                            return left - right;
                        }
                    }

                    i = 0;
                }
				else
				i = a.length - b.length;
                return i;
            }
            case 13: {
                PendingEntry entryA = (PendingEntry)o1;
                PendingEntry entryB = (PendingEntry)o2;
				int result = Integer.compare(entryA.count, entryB.count);
                return result;
            }
            case 14: {
                NamedEntry entryA = (NamedEntry)o1;
                NamedEntry entryB = (NamedEntry)o2;
				int result = entryA.name.compareTo(entryB.name);
                return result;
            }
            case 15: {
                NumberSpan rangeA = (ClosedSpan)o1;
                NumberSpan rangeB = (ClosedSpan)o2;

                // Orders spans by width end minus start: a width of 8 against 3 gives 5.
                int result = rangeA.end - rangeA.start - (rangeB.end - rangeB.start);

                return result;
            }
            case 16: {
                LayoutNode nodeA = (LayoutNode)o1;
                LayoutNode nodeB = (LayoutNode)o2;
                float zIndexA = nodeA.getMeasurePassDelegate$ui().getZIndex$ui();
                float zIndexB = nodeB.getMeasurePassDelegate$ui().getZIndex$ui();
				int result;
				// Z index decides first; place order breaks ties.
				if ((zIndexA == zIndexB)) {
                result = Integer.compare(nodeA.getPlaceOrder$ui(), nodeB.getPlaceOrder$ui());
				}
				else
				result = Float.compare(zIndexA, zIndexB);
                return result;
            }
            case 17: {
                ItemWindow win1 = (ItemWindow)o1;
                ItemWindow win2 = (ItemWindow)o2;

				int result = Integer.compare(win1.getIndex(), win2.getIndex());
                return result;
            }
            case 18: {

				// Delegates to the shared natural ordering function.
				int result = ((Number) OrderFunctions.NATURAL.apply(o1, o2)).intValue();
                return result;
            }
            case 19: {
                Measured measuredA = (Measured)o1;
                Measured measuredB = (Measured)o2;

				int result = measuredA.start - measuredB.start;
                return result;
            }
            case 20: {
                Measured measuredA = (Measured)o1;
                Measured measuredB = (Measured)o2;
				// Float.compare gives a total order, NaN included.
				int result = Float.compare(measuredA.weight, measuredB.weight);
                return result;
            }
            case 21 : {
                SortKey keyA = (SortKey)o1;
                SortKey keyB = (SortKey)o2;
                int result;
                // Higher priority first, then ascending label, then ascending tag.
                result = Integer.compare(keyB.priority, keyA.priority);
                if (result == 0) {
                    result = keyA.label.compareTo(keyB.label);
                    if (result == 0) {
                        result = keyA.tag.compareTo(keyB.tag);
                    }
                }
				int comparison = result;
                return comparison;
            }

            case 22: {
                SortKey keyA = (SortKey)o1;
                SortKey keyB = (SortKey)o2;
                // Fully reversed: higher rank first, then descending label, then descending tag.
                int result = Integer.compare(keyB.rank, keyA.rank);

                if (result == 0) {
                    result = keyB.label.compareTo(keyA.label);
                    if (result == 0) {
                        result = keyB.tag.compareTo(keyA.tag);
                    }
                }

                return result;
            }

            case 23: {
                Wrapper wrapper1 = (Wrapper)o1;
                Wrapper wrapper2 = (Wrapper)o2;

				int result = Integer.compare(wrapper1.inner.order,
                                        wrapper2.inner.order);

                return result;
            }

            default: {
                // Every other kind orders Timed values by ascending timestamp.
                Timed timedA = (Timed)o1;
                Timed timedB = (Timed)o2;

				int result = Long.compare(timedA.timestamp, timedB.timestamp);
                return result;
            }
        }
    }
}
