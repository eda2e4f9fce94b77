/*
 * Makes offer final and always throws UnsupportedOperationException, so no subclass can accept an
 * offer.
 */
package unnamed;

public abstract class NoOfferQueue implements OfferableQueue {
    @Override // unnamed.OfferableQueue
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
