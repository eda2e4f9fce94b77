/*
 * Holds resume state for EpubPackageRepository.loadTocChildren. Its public fields are slots the
 * suspended call can keep values in, and invokeSuspend re-enters that method with this object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionIteratorContinuation extends ContinuationImpl {

    public TocEntity current;
    public Collection collection;
    public Iterator iterator;
    public Object element;
    public Collection items;
    public Object result;
    public int label;
    public final EpubPackageRepository owner;

    public CollectionIteratorContinuation(EpubPackageRepository owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this call as a resume of the earlier one rather than a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return owner.loadTocChildren(null, this);
    }
}
