/*
 * Iterator that walks a delegate and passes each element through the subclass's transform. hasNext
 * and remove go straight to the delegate, so removal follows the delegate's rules.
 */
package unnamed;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {

    public final Iterator delegate;

    public TransformingIterator(Iterator iterator) {
        // throw null raises NullPointerException, so a null delegate fails when the object is
        // built rather than on first use.
        if (iterator == null) {
            throw null;
        }
        this.delegate = iterator;
    }

    public abstract Object transform(Object obj);

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return transform(this.delegate.next());
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
