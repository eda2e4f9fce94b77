/*
 * Iterates a ModCountList as a single element, returning list.element at most once. It captures
 * the list's modification count at construction. next and remove throw
 * ConcurrentModificationException if the count has changed since then.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingleElementIterator implements Iterator {
    public boolean consumed;
    public final ModCountList list;
    /**
     * The count is fixed at construction, so any change to the list afterwards makes next and
     * remove fail.
     */
    public final int expectedModCount;

    public SingleElementIterator(ModCountList list) {
        this.list = list;
        this.expectedModCount = ModCountList.getModCount(list);
    }

    public final void checkForComodification() {
        int modCount;
        ModCountList list = this.list;
        modCount = ModCountList.getCurrentModCount(list);
        if (modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("ModCount: " + ModCountList.getModCountForMessage(list) + "; expected: " + this.expectedModCount);
        }
    }

    @Override
    public final boolean hasNext() {
        // Stays true until next has been called once, whether or not that call succeeded.
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        // The flag is set before the check, so a failed check still leaves the iterator exhausted.
        this.consumed = true;
        checkForComodification();
        return this.list.element;
    }

    @Override
    public final void remove() {
        // remove checks for changes and then clears the list; it does not check whether next has
        // been called.
        checkForComodification();
        this.list.clear();
    }
}
