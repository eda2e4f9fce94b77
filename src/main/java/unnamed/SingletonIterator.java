/*
 * Read-only iterator over exactly one element: next returns it once, and any further call throws
 * NoSuchElementException. Variant 0 treats the content as a SingletonHolder and yields its value,
 * while any other variant yields the content itself. remove throws UnsupportedOperationException
 * in every variant, with a message only for variant 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SingletonIterator implements Iterator, KMappedMarker {
    public final int variant;
    public final Object content;
    /**
     * Starts true, and the first successful next clears it; hasNext reports it the same way for
     * both variants.
     */
    public boolean hasMore;

    public SingletonIterator(Object obj, int variant) {
        this.variant = variant;
        this.content = obj;
        this.hasMore = true;
    }

    @Override
    public final boolean hasNext() {
        switch (this.variant) {
            case 0:
                return this.hasMore;
            default:
                return this.hasMore;
        }
    }

    @Override
    public final Object next() {
        switch (this.variant) {
            case 0:
                if (!this.hasMore) throw new NoSuchElementException();
                this.hasMore = false;
                return ((SingletonHolder) this.content).value;
            default:
                if (!this.hasMore) throw new NoSuchElementException();
                this.hasMore = false;
                return this.content;
        }
    }

    @Override
    public final void remove() {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException();
        }
    }
}
