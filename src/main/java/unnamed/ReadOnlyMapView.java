/*
 * Exposes a BitSetChunk through the Set interface without allowing changes. Every mutating method
 * throws UnsupportedOperationException in either mode, while queries read the parent on each call,
 * so the view follows later changes to the parent. In mode 0 membership compares a key's stored
 * value with the entry's value, in the keys form it asks the parent for the key, and iteration
 * uses an entry or key iterator block to match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;

/** Read-only view of a map: entries when mode is 0, keys otherwise. */
public final class ReadOnlyMapView implements Set, KMappedMarker {
    /**
     * 0 selects entries; every other value, not only 1, behaves as the keys view.
     */
    public final int mode;
    public final BitSetChunk parent;

    @Override
    public final boolean add(Object element) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final void clear() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (mode) {
            case 0: {
                boolean found;
                // Objects that are not map entries are never members of the entry view; an entry
                // matches when the parent's value for its key equals the entry's value, compared
                // null-safely with areEqual.
                if (!(element instanceof Map.Entry)) {
                    found = false;
                } else {
                    Map.Entry entry = (Map.Entry) element;
                    Intrinsics.checkNotNullParameter(entry, "element");
                    found = Intrinsics.areEqual(parent.get(entry.getKey()), entry.getValue());
                }
                return found;
            }
            default:
                return parent.containsKey(element);
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(elements, "elements");
                // An empty collection is contained trivially; otherwise the loop stops at the
                // first entry whose value differs from the parent's, so for entries (k1, v1), (k2,
                // x) where the parent holds another value for k2 it returns false after checking
                // two.
                if (elements.isEmpty()) {
                    return true;
                }
                Iterator iterator = ((Iterable) elements).iterator();
                Map.Entry entry;
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }
                    entry = (Map.Entry) iterator.next();
                } while (Intrinsics.areEqual(parent.get(entry.getKey()), entry.getValue()));
                return false;
            }
            default: {
                Intrinsics.checkNotNullParameter(elements, "elements");
                // Keys form: true for an empty collection, otherwise false at the first key the
                // parent does not contain.
                if (elements.isEmpty()) {
                    return true;
                }
                Iterator iterator = ((Iterable) elements).iterator();
                Object key;
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }
                    key = iterator.next();
                } while (parent.containsKey(key));
                return false;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        // Both views report the parent's emptiness, and size below reads the parent's size field
        // directly.
        switch (mode) {
            case 0:
                return this.parent.isEmpty();
            default:
                return this.parent.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        // A fresh iterator is built on every call, from the entry block in mode 0 and the key
        // block otherwise, each bound to this view.
        switch (mode) {
            case 0:
                return SequenceIterators.iterator(new ByteSetIterator(this, null));
            default:
                return SequenceIterators.iterator(new KeyIteratorBlock(this, null));
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final int size() {
        switch (mode) {
            case 0:
                return this.parent.size;
            default:
                return this.parent.size;
        }
    }

    @Override
    public final Object[] toArray() {
        switch (mode) {
            case 0:
                // The view itself is handed to the copy helper, so the array follows its mode.
                return Preconditions2.toObjectArray(this);
            default:
                return Preconditions2.toObjectArray(this);
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        switch (mode) {
            case 0:
                // The target array is checked for null before the copy helper runs.
                Intrinsics.checkNotNullParameter(array, "array");
                return Preconditions2.toTypedArray(this, array);
            default:
                Intrinsics.checkNotNullParameter(array, "array");
                return Preconditions2.toTypedArray(this, array);
        }
    }

    public ReadOnlyMapView(BitSetChunk parent, int mode) {
        this.mode = mode;
        // Both branches store the parent after the same null check, so a null parent throws at
        // construction.
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                this.parent = parent;
                return;
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                this.parent = parent;
                return;
        }
    }
}
