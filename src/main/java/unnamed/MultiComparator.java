package unnamed;

import androidx.compose.ui.node.LayoutNode;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class MultiComparator implements Comparator {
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
                int left  = entryA.enabled ? 1 : 0;
                int right =  entryB.enabled ? 1 : 0;
				int i = Integer.compare(right, left);
                return i;
            }
            case 1: {
                Integer flagsA = (Integer)o1;
                Integer flagsB = (Integer)o2;
				int i = Integer.bitCount(flagsB) - Integer.bitCount(flagsA);
                return i;
            }
            case 2: {
                CastInfo castInfoB = (CastInfo)o2;
                CastInfo castInfoA = (CastInfo)o1;
				int i = Integer.compare(castInfoB.version, castInfoA.version);
                return i;
            }
            case 3: {
                RankedItem rankedA = (RankedItem)o1;
                RankedItem rankedB = (RankedItem)o2;
				int i = Integer.compare(rankedA.rank, rankedB.rank);
                if (i == 0) {
					i = rankedA.name.compareTo(rankedB.name);
                }
                return i;
            }
            case 4: {
                IndexedItem itemA = (IndexedItem)o1;
                IndexedItem itemB = (IndexedItem)o2;
				int i = Integer.compare(itemB.index, itemA.index);
                return i;
            }
            case 5: {
                List listA = (List)o1;
                List listB = (List)o2;
                SortableItem itemA = (SortableItem)listA.get(0);
				int i = itemA.compareWith((SortableItem)listB.get(0));
                return i;
            }
            case 6: {
                Integer partitionA = (Integer)o1;
                Integer partitionB = (Integer)o2;
				int i = partitionA;
                if (i == -1) {
				    i = partitionB == -1 ? 0 : -1;
                } else {
                    if (partitionB == -1) {
                        return 1;
                    }


                    i -= partitionB;

                }
                return i;
            }
            case 7: {
                List listA = (List)o1;
                List listB = (List)o2;
                PositionedItem positionedA = (PositionedItem)listA.get(0);
				int i = Integer.compare(positionedA.position, ((PositionedItem)listB.get(0)).position);
                return i;
            }
            case 8: {
                List listA = (List)o1;
                List listB = (List)o2;
                Object innerMaxRecordA = Collections.max(listA, new MultiComparator((byte) 10));
                Object innerMaxRecordB = Collections.max(listB, new MultiComparator((byte) 10));

				int i = ComparisonChain.start().compare((ItemRecord)innerMaxRecordA, (ItemRecord)innerMaxRecordB, new MultiComparator((byte) 10))
                        .compare(listA.size(), listB.size())
                        .compare((ItemRecord)Collections.max(listA, new MultiComparator((byte) 11)),
                                (ItemRecord)Collections.max(listB, new MultiComparator((byte) 11)),
                                new MultiComparator((byte) 11))
                        .result();
                return i;
            }
            case 9: {
                List listA = (List)o1;
                List listB = (List)o2;
				int i = ((Versioned)Collections.max(listA)).compareWith((Versioned)Collections.max(listB));
                return i;
            }
            case 10: {
                ItemRecord recordA = (ItemRecord)o1;
                ItemRecord recordB = (ItemRecord)o2;
				int i = ItemRecord.compareRecords(recordA, recordB);
                return i;
            }
            case 11: {
                ItemRecord parentRecord = (ItemRecord)o1;
                ItemRecord childRecord = (ItemRecord)o2;

                boolean prioritizeAscending = parentRecord.flagged;
                int priorityOrder = parentRecord.priority;
                Ordering order;
                if (prioritizeAscending && parentRecord.active) {
                    order =  Orders.DEFAULT;
                }

                else {
                    order = Orders.DEFAULT.reverse();
                }

                parentRecord.descriptor.getClass();

                ComparisonChain chain = ComparisonChain.start().compareFalseFirst(parentRecord.isHidden,
                                        childRecord.isHidden)
                        .compare(parentRecord.sortKey,
							childRecord.sortKey,
							order);

                if (parentRecord.hasExtra && parentRecord.extraActive) {
							chain = chain.compare(parentRecord.extra,
							childRecord.extra);
                }

				int i = chain
                        .compareFalseFirst(parentRecord.tail, childRecord.tail)
                        .compare(priorityOrder, childRecord.priority, order).result();
                return i;
            }
            case 12: {
                byte[] a = (byte[])o1;
                byte[] b = (byte[])o2;
                int i = 0;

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
				int i = Integer.compare(entryA.count, entryB.count);
                return i;
            }
            case 14: {
                NamedEntry entryA = (NamedEntry)o1;
                NamedEntry entryB = (NamedEntry)o2;
				int i = entryA.name.compareTo(entryB.name);
                return i;
            }
            case 15: {
                NumberSpan rangeA = (ClosedSpan)o1;
                NumberSpan rangeB = (ClosedSpan)o2;

                int i = rangeA.end - rangeA.start - (rangeB.end - rangeB.start);

                return i;
            }
            case 16: {
                LayoutNode itemA = (LayoutNode)o1;
                LayoutNode itemB = (LayoutNode)o2;
                float weightA = itemA.getMeasurePassDelegate$ui().getZIndex$ui();
                float weightB = itemB.getMeasurePassDelegate$ui().getZIndex$ui();
				int i;
				if ((weightA == weightB)) {
                i = Integer.compare(itemA.getPlaceOrder$ui(), itemB.getPlaceOrder$ui());
				}
				else
				i = Float.compare(weightA, weightB);
                return i;
            }
            case 17: {
                ItemWindow win1 = (ItemWindow)o1;
                ItemWindow win2 = (ItemWindow)o2;

				int i = Integer.compare(win1.getIndex(), win2.getIndex());
                return i;
            }
            case 18: {

				int i = ((Number) OrderFunctions.NATURAL.apply(o1, o2)).intValue();
                return i;
            }
            case 19: {
                Measured machineA = (Measured)o1;
                Measured machineB = (Measured)o2;

				int i = machineA.start - machineB.start;
                return i;
            }
            case 20: {
                Measured scoreA = (Measured)o1;
                Measured scoreB = (Measured)o2;
				int i = Float.compare(scoreA.weight, scoreB.weight);
                return i;
            }
            case 21 : {
                SortKey keyA = (SortKey)o1;
                SortKey keyB = (SortKey)o2;
                int i;
                i = Integer.compare(keyB.priority, keyA.priority);
                if (i == 0) {
                    i = keyA.label.compareTo(keyB.label);
                    if (i == 0) {
                        i = keyA.tag.compareTo(keyB.tag);
                    }
                }
				int i1 = i;
                return i1;
            }

            case 22: {
                SortKey keyA = (SortKey)o1;
                SortKey keyB = (SortKey)o2;
                int i = Integer.compare(keyB.rank, keyA.rank);

                if (i == 0) {
                    i = keyB.label.compareTo(keyA.label);
                    if (i == 0) {
                        i = keyB.tag.compareTo(keyA.tag);
                    }
                }

                return i;
            }

            case 23: {
                Wrapper wrapper1 = (Wrapper)o1;
                Wrapper wrapper2 = (Wrapper)o2;

				int i = Integer.compare(wrapper1.inner.order,
                                        wrapper2.inner.order);

                return i;
            }

            default: {
                Timed timedA = (Timed)o1;
                Timed timedB = (Timed)o2;

				int i = Long.compare(timedA.timestamp, timedB.timestamp);
                return i;
            }
        }
    }
}
