/*
 * Lazy Iterator over a FilteringSequence that yields only items whose predicate result equals
 * sendWhen. hasNext and next share the state and nextItem fields, so each source item is examined
 * at most once.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator2 implements Iterator, IteratorBase {
    public Object nextItem;
    public final FilteringSequence spec;
    public final Iterator source;
    // -1: not computed yet, 0: exhausted, 1: nextItem is ready
    public int state;

    public FilteringIterator2(FilteringSequence filteringSequence) {
        spec = filteringSequence;
        this.source = filteringSequence.sequence.iterator();
        this.state = -1;
    }

    /**
     * Pulls from source until an item matches or the source runs out. When sendWhen is false, it
     * keeps the items the predicate rejects.
     */
    public final void computeNext() {
        Object next;
        while (true) {
            Iterator it = this.source;
            if (!it.hasNext()) {
                this.state = 0;
                return;
            }
            next = it.next();
            FilteringSequence filteringSequence = this.spec;
            if (((Boolean) filteringSequence.predicate.invoke(next)).booleanValue() == filteringSequence.sendWhen) {
                break;
            }
        }
        this.nextItem = next;
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        // Repeated hasNext calls do not advance, because state stays 1 until next consumes the
        // item. Once state is 0 it stays 0.
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object obj = this.nextItem;
        // Dropping the reference and resetting state to -1 makes the following call fetch a fresh
        // item.
        this.nextItem = null;
        this.state = -1;
        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
