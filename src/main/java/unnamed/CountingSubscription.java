/*
 * Subscription whose AtomicLong value is the outstanding request count. Long.MIN_VALUE marks it
 * cancelled, and Long.MAX_VALUE is never raised further. request and cancel both end by asking the
 * attached SharedSource to drain, when one is set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CountingSubscription extends AtomicLong implements FlowSubscription {
    public final FlowSubscriber downstream;
    public long produced;
    public volatile SharedSource parent;

    public CountingSubscription(FlowSubscriber subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public void cancel() {
        SharedSource source;
        // Only the call that actually swaps the value to MIN_VALUE goes on to remove this
        // subscription, so repeated cancels detach it just once.
        if (get() == Long.MIN_VALUE || getAndSet(Long.MIN_VALUE) == Long.MIN_VALUE || (source = this.parent) == null) {
            return;
        }
        source.remove(this);
        source.drain();
    }

    @Override
    public void request(long j) {
        SharedSource source;
        if (!SubscriptionChecks.validate(j)) {
            return;
        }
        long j2;
        do {
            // The CAS loop retries on contention and gives up without change once the value is
            // cancelled or already at MAX_VALUE.
            j2 = get();
        } while (j2 != Long.MIN_VALUE && j2 != Long.MAX_VALUE && !compareAndSet(j2, PreferenceKeys.addCapped(j2, j)));
        source = this.parent;
        if (source != null) {
            source.drain();
        }
    }
}
