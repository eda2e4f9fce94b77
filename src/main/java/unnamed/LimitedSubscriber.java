/*
 * Requests everything from upstream and lets through only the counter's worth of items. It
 * completes with the item after those, then cancels upstream. If upstream ends first, its error or
 * completion goes downstream instead.
 */
package unnamed;

public final class LimitedSubscriber extends DeferredValueSubscription implements SubscriptionMarker {
    public long remaining;
    public boolean done;
    public Subscription upstream;

    public LimitedSubscriber(SubscriptionMarker subscriber) {
        super(subscriber);
    }

    @Override
	public void onSubscribe(Subscription s) {
        if (SubscriptionValidator.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
	public void onNext(Object t) {
        if (done) {
            return;
        }

        long r = remaining;
        // With remaining 2, items one and two only decrement the counter; the third is passed to
        // complete and cancels upstream.
        if (r == 0) {
            done = true;
            upstream.cancel();
            complete(t);
        } else {
            remaining = r - 1;
        }
    }

    @Override
	public void onError(Throwable t) {
        // An error arriving after done is not sent downstream a second time; it goes to
        // PreferenceKey.onError.
        if (done) {
            PreferenceKey.onError(t);
        } else {
            done = true;
            downstream.onError(t);
        }
    }

    @Override
	public void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
	public void cancel() {
        set(4);
        value = null;
        upstream.cancel();
    }
}
