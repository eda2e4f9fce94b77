/*
 * Subscribes an upstream IterableEmitter through a ToListCollector, which is given the observer
 * and a collection obtained from a Callable at each subscription. b() builds an oX0 over the same
 * source and supplier.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class CallableCollectionSource extends tr3 implements D41 {
    public final IterableEmitter source;
    public final Callable collectionSupplier;

    public CallableCollectionSource(IterableEmitter source) {
        super();
        Callable asCallable = nl.asCallable();
        this.source = source;
        this.collectionSupplier = asCallable;
    }

    @Override
    public final NW0 b() {
        return new oX0(this.source, this.collectionSupplier, 2);
    }

    @Override
    public final void d(Br3 observer) {
        Collection collection;
        // If the supplier throws or returns null, the observer gets the error and the method
        // returns, so source is never subscribed for that observer.
        try {
            Object obj = this.collectionSupplier.call();
            Dd4.M(obj, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
            collection = (Collection) obj;
        } catch (Throwable error) {
            ItemResolver.throwIfFatal(error);
            RxJavaErrors.error(error, observer);
            return;
        }
        // Subscribing the collector to source is what starts the upstream for this observer.
        ToListCollector toListCollector = new ToListCollector(observer, collection);
        this.source.subscribe(toListCollector);
    }
}
