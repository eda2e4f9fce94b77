/*
 * Passes on only the stream items that satisfy a predicate, requesting one more item upstream for
 * each one it drops so downstream demand is still met. Fused consumers read through poll, which
 * applies the same test.
 */
package unnamed;

public final class FilterSubscriber extends FuseableSubscriber implements ItemFilter {
    public final PredicateObserver predicate;

    public FilterSubscriber(SubscriptionMarker subscription, PredicateObserver predicate2) {
        super(subscription);
        this.predicate = predicate2;
    }

    @Override
    public final void onNext(Object t) {
        // A dropped item used up one unit of requested demand, so one replacement is requested.
        if (!accept(t)) {
            this.subscription.request(1);
        }
    }

    @Override
    public final boolean accept(Object t) {
        if (this.done) {
            return false;
        }
        // In fused mode no test happens here; a null onNext tells downstream to drain through
        // poll.
        if (this.fusionMode != 0) {
            this.subscriber.onNext((Object) null);
            return true;
        }
        boolean test;
        try {
            test = this.predicate.test(t);
        } catch (Throwable th) {
            PackageInfoHelper.throwIfFatal(th);
            this.subscription.cancel();
            onError(th);
            return true;
        }
        if (test) {
            this.subscriber.onNext(t);
        }
        return test;
    }

    @Override
    public final Object poll() {
        ObjectQueue objectQueue = this.queue;
        while (true) {
            Object poll = objectQueue.poll();
            // null means the queue is empty; in fusion mode 2 each rejected item asks the queue
            // for one more.
            if (poll == null || this.predicate.test(poll)) {
                return poll;
            }
            if (this.fusionMode == 2) {
                objectQueue.request(1);
            }
        }
    }
}
