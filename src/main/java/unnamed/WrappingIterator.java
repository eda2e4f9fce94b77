/*
 * Read-only iterator that walks one of four sources chosen by kind, keeping its own position in
 * index except when wrapping another iterator. Kind 2 pairs each element with its zero-based
 * position, and every kind rejects remove.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class WrappingIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final int kind;
    /**
     * Position of the next element; for kind 2 it counts elements already returned and is not read
     * by hasNext.
     */
    public int index;
    public final Object source;

    /**
     * This constructor does not check that source matches kind; a mismatch shows up as a
     * ClassCastException on first use.
     */
    public WrappingIterator(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    /**
     * Kinds: 0 walks a List by position, 1 an array, 2 wraps another iterator, and any other value
     * walks an Adapter by count.
     */
    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < ((java.util.List) this.source).size();
            case 1:
                return this.index < ((Object[]) this.source).length;
            case 2:
                return ((Iterator) this.source).hasNext();
            default:
                return this.index < ((android.widget.Adapter) this.source).getCount();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                // Checking first means running past the end throws NoSuchElementException and
                // leaves index unchanged.
                if (hasNext()) {
                    int i = this.index;
                    this.index = i + 1;
                    return ((java.util.List) this.source).get(i);
                }
                throw new NoSuchElementException();
            case 1:
                try {
                    int i2 = this.index;
                    this.index = i2 + 1;
                    return ((Object[]) this.source)[i2];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // The index is rolled back after a failed read, so with a length-2 array it
                    // stays at 2 and every further call throws the same way.
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            case 2:
                // The first call yields the pair (0, element), the next (1, element), and so on.
                int i3 = this.index;
                this.index = i3 + 1;
                // The index only goes negative after int overflow, and then throwIndexOverflow throws instead
                // of yielding a pair.
                if (i3 >= 0) {
                    return new kotlin.collections.IndexedValue(i3, ((Iterator) this.source).next());
                }
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            default:
                // No bounds check is made here, so callers rely on hasNext before calling.
                int i4 = this.index;
                this.index = i4 + 1;
                return ((android.widget.Adapter) this.source).getItem(i4);
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Both convenience constructors fix the kind and reject a null source.
     */
    public WrappingIterator(Iterator it) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(it, "iterator");
        this.source = it;
    }

    public WrappingIterator(Object[] array) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(array, "array");
        this.source = array;
    }
}
