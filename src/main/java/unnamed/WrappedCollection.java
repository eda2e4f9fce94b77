/*
 * Collection view over one key's value collection in a MapStore that keeps the store's map and
 * totalSize in step with every change. A view with no parent re-reads its collection from the map
 * while it is empty, puts it into the map when it becomes non-empty and removes the key when it
 * empties. A view with a parent forwards those steps up to the root, and throws
 * ConcurrentModificationException if the parent's collection was replaced after construction.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

/** Manages a live {@link Collection} that may go stale as it is synchronized with the {@link MapStore} and tracks its entry in the associated map, including auto-eviction when empty. */
public abstract class WrappedCollection extends AbstractCollection {
    public final Object key;
    public final AncestorCollection parent;
    public final MapStore owner;
    public Collection delegate;
    /**
     * The parent's delegate as captured at construction; refresh compares it by identity to detect
     * that the parent has swapped its collection.
     */
    public final Collection ancestorDelegate;

    public WrappedCollection(MapStore owner, Object key, Collection delegate, AncestorCollection parent) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        this.ancestorDelegate = parent == null ? null : parent.delegate;
    }

    public final boolean add(Object object) {
        // Refresh first so that the empty check and the add both act on the collection currently
        // stored in the map.
        refresh();
        boolean wasEmpty = this.delegate.isEmpty();
        boolean changed = this.delegate.add(object);
        if (changed) {
            this.owner.totalSize++;
            // Only the empty-to-non-empty transition registers the key. For example, the first add
            // to an empty view puts key to delegate into the map and raises totalSize from n to
            // n+1.
            if (wasEmpty) {
                addToMap();
            }
        }
        return changed;
    }

    public final boolean addAll(Collection c) {
        if (c.isEmpty()) {
            return false;
        }
        // size() refreshes before delegate is used, and totalSize grows by the actual growth. For
        // example, a set delegate holding 2 items that receives 3 items, 1 already present, grows
        // to 4, so totalSize rises by 2.
        int oldSize = size();
        boolean changed = this.delegate.addAll(c);
        if (changed) {
            int newSize = this.delegate.size();
            this.owner.totalSize += newSize - oldSize;
            if (oldSize == 0) {
                addToMap();
            }
        }
        return changed;
    }

    public final void addToMap() {
        WrappedCollection p = this.parent;
        if (p != null) {
            p.addToMap();
        } else {
            // Only the root writes to the map, storing its own delegate under its key.
            this.owner.map.put(this.key, delegate);
        }
    }

    public final void clear() {
        int oldSize = size();
        if (oldSize == 0) {
            return;
        }
        this.delegate.clear();
        this.owner.totalSize -= oldSize;
        // removeIfEmpty lets the root drop its key once its collection is empty.
        removeIfEmpty();
    }

    public final boolean contains(Object object) {
        refresh();
        return this.delegate.contains(object);
    }

    public final boolean containsAll(Collection c) {
        refresh();
        return this.delegate.containsAll(c);
    }

    public final void refresh() {
        WrappedCollection p = this.parent;
        if (p != null) {
            p.refresh();
            if (p.delegate != this.ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (this.delegate.isEmpty()) {
            Collection newDelegate = (Collection) this.owner.map.get(this.key);
            if (newDelegate != null) {
                this.delegate = newDelegate;
            }
        }
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        refresh();
        return this.delegate.equals(object);
    }

    public final void removeIfEmpty() {
        WrappedCollection p = this.parent;
        if (p != null) {
            p.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.owner.map.remove(this.key);
        }
    }

    public final int hashCode() {
        refresh();
        return this.delegate.hashCode();
    }

    public final Iterator iterator() {
        refresh();
        return new WrappedIterator(this);
    }

    public final boolean remove(Object object) {
        refresh();
        boolean changed = this.delegate.remove(object);
        if (changed) {
            this.owner.totalSize--;
            removeIfEmpty();
        }
        return changed;
    }

    public boolean removeAll(Collection c) {
        if (c.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = this.delegate.removeAll(c);
        if (changed) {
            int newSize = this.delegate.size();
            this.owner.totalSize += newSize - oldSize;
            removeIfEmpty();
        }
        return changed;
    }

    public final boolean retainAll(Collection c) {
        // Raises NullPointerException for a null c before size() is computed.
        c.getClass();
        int oldSize = size();
        boolean changed = this.delegate.retainAll(c);
        if (changed) {
            int newSize = this.delegate.size();
            this.owner.totalSize += newSize - oldSize;
            removeIfEmpty();
        }
        return changed;
    }

    public final int size() {
        refresh();
        return this.delegate.size();
    }

    public final String toString() {
        refresh();
        return this.delegate.toString();
    }
}
