/*
 * Walks a list backwards by wrapping a list iterator over the list's delegate and swapping each
 * direction: next calls previous, hasNext calls hasPrevious, and so on. Indices are mirrored
 * against the last index, so they count from the front of the reversed view.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReversedListIterator implements ListIterator, KMappedMarker {
    public final DelegatingList list;
    public final ListIterator delegateIterator;

    public ReversedListIterator(DelegatingList delegatingList, int i) {
        this.list = delegatingList;
        // The reversed start index is converted to a delegate position before the delegate
        // iterator is created.
        int position = IndexUtils.reverseIteratorIndex(i, delegatingList);
        this.delegateIterator = delegatingList.delegate.listIterator(position);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        ListIterator listIterator = this.delegateIterator;
        listIterator.add(obj);
        // The delegate's add moves its cursor past the new element, and stepping back puts the
        // cursor before it. In reversed order, the next call to previous then returns the added
        // element, and next is unchanged.
        listIterator.previous();
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.delegateIterator.hasPrevious();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.delegateIterator.hasNext();
    }

    @Override // java.util.ListIterator
    public final Object next() {
        return this.delegateIterator.previous();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        int previousIndex = this.delegateIterator.previousIndex();
        // Mirrors the delegate's previous index. With five elements the last index is 4, so a
        // delegate previous index of 4 gives 0, the first reversed element.
        return CollectionsKt.getLastIndex(this.list) - previousIndex;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return this.delegateIterator.next();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        int nextIndex = this.delegateIterator.nextIndex();
        return CollectionsKt.getLastIndex(this.list) - nextIndex;
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.delegateIterator.remove();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        this.delegateIterator.set(obj);
    }
}
