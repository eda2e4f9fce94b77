/*
 * List iterator over a mutable list that keeps one cursor, the index of the element last returned,
 * so next, set, add and remove all work relative to it.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMutableListIterator;

public final class ListCursor implements ListIterator, KMutableListIterator {
    public final Object list;

    public int cursor;

    public ListCursor(List list, int index) {
        this.list = list;
        // Starting one before the given index means index 0 gives -1 and the first next() returns
        // element 0.
        this.cursor = index - 1;
    }

    @Override
    public final void add(Object object) {
        // Inserts right after the cursor and moves onto the new element, so next() returns what
        // followed it.
        int index = ++this.cursor;
        ((List) this.list).add(index, object);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < ((List) this.list).size() - 1;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor >= 0;
    }

    @Override
    public final Object next() {
        int index = ++this.cursor;
        return ((List) this.list).get(index);
    }

    @Override
    public final int nextIndex() {
        return this.cursor + 1;
    }

    @Override
    public final Object previous() {
        int index = this.cursor--;
        return ((List) this.list).get(index);
    }

    @Override
    public final int previousIndex() {
        return this.cursor;
    }

    @Override
    public final void remove() {
        ((List) this.list).remove(this.cursor);
        // After next() returned index 2, removal leaves the cursor at 1, so next() returns the
        // element that shifted into index 2.
        this.cursor--;
    }

    @Override
    public final void set(Object object) {
        ((List) this.list).set(this.cursor, object);
    }
}
