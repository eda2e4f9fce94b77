/*
 * A read-only ListIterator that wraps a list's iterator and maps each element through the mapper
 * of the list it belongs to. mode picks whether that list is a MappedList (0) or an
 * OtherMappedList (any other value).
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class TransformingListIterator extends TransformingIterator implements ListIterator {
    public final int mode;
    public final AbstractList list;

    public TransformingListIterator(AbstractList abstractList, ListIterator listIterator, int i) {
        super(listIterator);
        this.mode = i;
        this.list = abstractList;
    }

    @Override // unnamed.TransformingIterator
    public final Object transform(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast follows mode, so a mode that does not match the list's class throws
                // ClassCastException.
                return ((MappedList) this.list).mapper.apply(obj);
            default:
                return ((OtherMappedList) this.list).mapper.apply(obj);
        }
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        // add and set always throw, so the list cannot be changed through this iterator.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        // Position queries go straight to the delegate because mapping does not reorder elements.
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return transform(((ListIterator) this.delegate).previous());
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
