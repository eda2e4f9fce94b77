/*
 * Lazily yields the elements of a source iterator that pass a test, computing each next value on
 * demand. The mode fixed by the constructor selects the test. Mode 0 applies an ObjectPredicate.
 * Mode 1 walks the first list of an IntersectionView and checks membership in its second list.
 * When the source runs out, computeNext sets the inherited state to DONE and returns null.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator extends AbstractFilterIterator {
    public final int mode;
    public final Object filter;
    public final Iterator source;

    public FilteringIterator(Iterator iterator, ObjectPredicate objectPredicate) {
        this.mode = 0;
        this.source = iterator;
        this.filter = objectPredicate;
    }

    @Override
    public final Object computeNext() {
        // Rejected elements are skipped in a loop, so one call may consume many source elements.
        // For example, with source 1,2,3 and an even-number predicate, the call reads 1 and 2 and
        // returns 2.
        switch (this.mode) {
            case 0: {
                Object next;
                do {
                    Iterator it = this.source;
                    if (!it.hasNext()) {
                        this.state = IteratorState.DONE;
                        return null;
                    }
                    next = it.next();
                } while (!((ObjectPredicate) this.filter).apply(next));
                return next;
            }
            default: {
                // Yields only the elements that are also contained in the second collection
                Object next;
                do {
                    Iterator it = this.source;
                    if (!it.hasNext()) {
                        this.state = IteratorState.DONE;
                        return null;
                    }
                    next = it.next();
                } while (!((DestinationList) ((IntersectionView) this.filter).second).contains(next));
                return next;
            }
        }
    }

    public FilteringIterator(IntersectionView intersectionView) {
        this.mode = 1;
        this.filter = intersectionView;
        this.source = ((DestinationList) intersectionView.first).iterator();
    }
}
