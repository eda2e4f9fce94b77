/*
 * Buffers items from onNext in a bounded queue and hands them downstream only as far as requested.
 * onNext, onRequested and handleError all lead into drain. The wip counter lets only one thread
 * run drain at a time, while other callers just mark more work.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class QueueingSubscriber extends SubscriptionBase {
    public final ItemQueue queue;
    /**
     * volatile so the draining thread sees a terminal flag set by another thread; error is written
     * before done, so it is visible once done reads true.
     */
    public volatile boolean done;
    public Throwable error;
    public final AtomicInteger wip;

    public QueueingSubscriber(SubscriptionMarker subscriber, int queueCapacity) {
        super(subscriber);
        this.queue = new ItemQueue(queueCapacity);
        this.wip = new AtomicInteger();
    }

    @Override
    public final void onNext(Object item) {
        // Items that arrive after termination or cancellation are dropped.
        if (done || resource.isCancelled()) {
            return;
        }
        if (item == null) {
            // A null item becomes an error rather than being queued, because poll uses null to
            // mean empty.
            error(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        queue.offer(item);
        drain();
    }

    @Override
    public final void onRequested() {
        drain();
    }

    @Override
    public final void onCancelled() {
        // Clears only when no drain is running; a running drain sees the cancellation and clears
        // the queue itself.
        if (wip.getAndIncrement() == 0) {
            queue.clear();
        }
    }

    @Override
    public final boolean handleError(Throwable throwable) {
        if (done || resource.isCancelled()) {
            return false;
        }
        error = throwable;
        done = true;
        drain();
        return true;
    }

    public final void drain() {
        // A nonzero prior value means another thread is already draining, and this increment tells
        // it to loop again.
        if (wip.getAndIncrement() != 0) {
            return;
        }

        int missed = 1;
        Subscriber subscriber = downstream;
        ItemQueue q = queue;

        for (;;) {
            // r caps how many items this pass may emit.
            long r = get();
            long e = 0L;

            while (e != r) {
                if (resource.isCancelled()) {
                    q.clear();
                    return;
                }

                // done is read before polling, so termination happens only if done was already set
                // and the queue was empty after that. An item offered just before completion is
                // therefore still delivered.
                boolean d = done;
                Object v = q.poll();
                boolean empty = v == null;

                if (d && empty) {
                    Throwable ex = error;
                    if (ex != null) {
                        tryError(ex);
                    } else {
                        complete();
                    }
                    return;
                }

                if (empty) {
                    break;
                }

                subscriber.onNext(v);

                e++;
            }

            // Once the request is met, a finished and empty queue still terminates without waiting
            // for more requests.
            if (e == r) {
                if (resource.isCancelled()) {
                    q.clear();
                    return;
                }

                boolean d = done;
                boolean empty = q.isEmpty();

                if (d && empty) {
                    Throwable ex = error;
                    if (ex != null) {
                        tryError(ex);
                    } else {
                        complete();
                    }
                    return;
                }
            }

            if (e != 0) {
                PreferenceKeys.produced(this, e);
            }

            // Subtracts the signals this pass handled. Example: missed is 1 and two calls arrive
            // meanwhile, so wip is 3; this leaves 2 and the loop runs again, and the next pass
            // takes wip to 0 and exits.
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
