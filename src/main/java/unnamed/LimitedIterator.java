/*
 * Iterator with two modes, chosen by which constructor runs. Kind 1 walks the sequence of a
 * RangeSource2 and returns only the elements from startIndex up to, but not including, endIndex;
 * it skips the leading elements on the first hasNext or next, and it is read-only. Kind 0 iterates
 * a ScatterSetView through a lazily built iterator. It supports remove, using position as the
 * index to delete, where -1 means there is nothing to remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LimitedIterator implements Iterator, KMappedMarker {
    public final int kind;
    public final Object source;
    public int position;
    public final Iterator iterator;

    public LimitedIterator(RangeSource2 rangeSource2) {
        this.kind = 1;
        this.source = rangeSource2;
        this.iterator = rangeSource2.sequence.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return ((StepIterator) this.iterator).hasNext();
            default:
                // Leading elements are dropped here, so a sequence shorter than startIndex just
                // reports no elements. Example: start 2 and end 5 over a, b, c, d, e, f yields c,
                // d and e.
                while (this.position < ((RangeSource2) this.source).startIndex && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.position++;
                }
                return this.position < ((RangeSource2) this.source).endIndex && this.iterator.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                return ((StepIterator) this.iterator).next();
            default:
                while (this.position < ((RangeSource2) this.source).startIndex && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.position++;
                }
                int i = this.position;
                // Once endIndex is reached, next throws even if the underlying sequence has more
                // elements.
                if (i < ((RangeSource2) this.source).endIndex) {
                    this.position = i + 1;
                    return this.iterator.next();
                }
                throw new NoSuchElementException();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                int i = this.position;
                // Removes at the stored index and resets it to -1, so a second remove without an
                // update does nothing.
                if (i != -1) {
                    ((ScatterSetView) this.source).set.removeElementAt(i);
                    this.position = -1;
                    break;
                }
                break;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public LimitedIterator(ScatterSetView scatterSetView) {
        this.kind = 0;
        this.source = scatterSetView;
        this.position = -1;
        this.iterator = LazyCollection.iterator(new ControlTableScanLambda(scatterSetView, this, null));
    }
}
