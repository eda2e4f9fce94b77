/*
 * Collects every item of a stream into the given collection. On completion it hands the whole
 * collection to a single-value sink; on failure it sends the error instead.
 */
package unnamed;

import java.util.Collection;

public final class ToListCollector implements SubscriptionMarker, Disposable2 {
    public final SingleSink downstream;
    public Subscription subscription;
    public Collection items;

    public ToListCollector(SingleSink actual, Collection collection) {
        this.downstream = actual;
        this.items = collection;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // SubscriptionHelper.validate rejects a second subscription, so the first one is kept.
        if (SubscriptionHelper.validate(subscription, s)) {
            subscription = s;

            // downstream gets this collector as its disposable before anything is requested, so it
            // can dispose before any item arrives.
            downstream.onSubscribe(this);

            // Long.MAX_VALUE asks for an unbounded number of items.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(Object t) {
        items.add(t);
    }

    @Override
    public final void onComplete() {
        subscription = SubscriptionHelper.CANCELLED;
        downstream.onSuccess(items);
    }

    @Override
    public final void onError(Throwable t) {
        // Dropping the collection lets go of the partial items when the stream fails.
        items = null;
        subscription = SubscriptionHelper.CANCELLED;
        downstream.onError(t);
    }

    @Override
    public final void dispose() {
        // Cancels the upstream before marking this collector as cancelled.
        subscription.cancel();
        subscription = SubscriptionHelper.CANCELLED;
    }
}
