/*
 * Mutable Set view over a MutableSlotSet. Single-element calls go straight to the backing set, and
 * each bulk call returns true when the set's size changed. retainAll reads the backing metadata
 * array directly, eight one-byte slot entries per long, and removes each occupied slot whose
 * element is not in the given collection.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;

public final class ScatterSetView extends BaseSetView implements MutableSetLike {
    public final MutableSlotSet set;

    public ScatterSetView(MutableSlotSet backingSet) {
        super(backingSet);
        this.set = backingSet;
    }

    @Override
    public final boolean add(Object e) {
        return this.set.add(e);
    }

    @Override
    public final boolean addAll(Collection elements) {
        MutableSlotSet backingSet = this.set;
        Intrinsics.checkNotNullParameter(elements, "elements");
        int i = backingSet.size;
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            backingSet.plusAssign(it.next());
        }
        // Success means the size moved: adding three elements, one already present, grows the size
        // by two and returns true, while adding only duplicates returns false.
        return i != backingSet.size;
    }

    @Override
    public final void clear() {
        this.set.clear();
    }

    @Override
    public final Iterator iterator() {
        return new LimitedIterator(this);
    }

    @Override
    public final boolean remove(Object e) {
        return this.set.remove(e);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        MutableSlotSet backingSet = this.set;
        Intrinsics.checkNotNullParameter(elements, "elements");
        int i = backingSet.size;
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            backingSet.minusAssign(it.next());
        }
        return i != backingSet.size;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        MutableSlotSet backingSet = this.set;
        Object[] items = backingSet.elements;
        int i = backingSet.size;
        long[] metadata = backingSet.metadata;
        // length is metadata.length minus 2 and is the last group index visited; with fewer than
        // two longs the loop is skipped.
        int length = metadata.length - 2;
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                long j = metadata[i2];
                // Skip groups whose slots are all empty or deleted
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // For every group before the last, i2 - length is negative, its complement is
                    // non-negative and the shift gives 0, so 8 slots are checked; on the last
                    // group ~0 is -1, the shift gives 1, and 7 slots are checked.
                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        // The low byte of j is this slot's metadata, where a value below 128 marks
                        // an occupied slot; its element sits at index group*8 plus slot, and
                        // shifting j by 8 moves to the next slot.
                        if (((255 & j) < 128) && !IterableExtensions.contains((Iterable) elements, items[(i2 << 3) + i4])) {
                            backingSet.removeElementAt((i2 << 3) + i4);
                        }
                        j >>= 8;
                    }
                    // Only the last group checks fewer than 8 slots, so the outer loop ends here.
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i2 == length) {
                    break;
                }
                i2++;
            }
        }
        return i != backingSet.size;
    }
}
