/*
 * Presents either an Enumeration or an array as a read-only Iterator. The constructor used fixes
 * kind, and every method branches on kind to cast the single stored source back to its real type.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IteratorAdapter implements Iterator<Object>, KMappedMarker {

    public final int kind;
    public final Object iterator;

    /**
     * Kind 0 keeps the enumeration itself as the source.
     */
    public IteratorAdapter(final Enumeration e) {
        this.kind = 0;
        this.iterator = e;
    }

    @Override
    public void remove() {  
        // Removal is rejected in both modes; only the exception message differs.
        switch (kind) {
            case 0: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default: throw new UnsupportedOperationException();
        }
    }
    @Override
    public Object next() { 
        switch (kind) {
            case 0: return ((Enumeration) iterator).nextElement();
            default: return ((WrappingIterator) iterator).next();
        }
    }
    @Override
    public boolean hasNext() {
        switch (kind) {
            case 0: return ((Enumeration) iterator).hasMoreElements();
            default: return ((WrappingIterator) iterator).hasNext();
        }

    }
    /**
     * Kind 1 stores what DownloadMapper.arrayIterator returns, which next and hasNext then cast to
     * WrappingIterator.
     */
    public IteratorAdapter(final Object[] array) {
        this.kind = 1;
        this.iterator = DownloadMapper.arrayIterator(array);
    }

}
