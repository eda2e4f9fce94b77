/*
 * Subscribes to one inner source on behalf of a FlatMapCoordinator. Each item goes straight
 * downstream when this thread wins the coordinator's work counter and there is demand. Otherwise
 * it goes into a bounded per-source queue that the coordinator's drain loop empties. The object is
 * itself the AtomicReference holding its subscription, and the subscription must be set before any
 * item arrives. Fused sources hand over their own queue and skip the item-by-item path.
 */
package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapInnerSubscriber extends AtomicReference<CC3> implements SubscriptionMarker, Disposable2 {
    public final long index;
    public volatile boolean done;
    public final int bufferSize;
    public final int limit;
    public final FlatMapCoordinator parent;
    public long produced;
    public volatile kr3 queue;
    public int sourceFusionMode;

    public FlatMapInnerSubscriber(FlatMapCoordinator parent, long index) {
        this.index = index;
        this.parent = parent;
        this.bufferSize = parent.bufferSize;
        // The refill threshold is a quarter of the buffer: a buffer of 128 gives 32.
        this.limit = parent.bufferSize >> 2;
    }

    @Override // unnamed.Disposable2
    public void dispose() {
        SubscriptionUtils.cancel(this);
    }

    /**
     * Counts consumed items and asks upstream for more only in batches. With limit 32, thirty-one
     * calls only add up, and the thirty-second requests 32 at once and resets the count. In
     * synchronous fusion (mode 1) the whole source is already in the queue, so no request is made.
     */
    public void requestMore(long n) {
        if (this.sourceFusionMode != 1) {
            long total = this.produced + n;
            if (total >= this.limit) {
                this.produced = 0L;
                get().request(total);
            } else {
                this.produced = total;
            }
        }
    }

    @Override // unnamed.SubscriptionMarker
    public void onComplete() {
        // done is set before draining so the drain loop sees this source as finished.
        this.done = true;
        this.parent.drain();
    }

    @Override // unnamed.SubscriptionMarker
    public void onError(Throwable th) {
        // Marks the subscription cancelled without calling cancel on it, since this source has
        // already terminated.
        lazySet(SubscriptionUtils.CANCELLED);
        FlatMapCoordinator coordinator = this.parent;
        AtomicSlot atomicSlot = coordinator.errors;
        atomicSlot.getClass();
        // When eN0.a returns false, the throwable goes only to PreferenceKeys.reportError.
        // Otherwise the whole flatMap is torn down: upstream is cancelled, every inner subscriber
        // is cancelled, and a drain delivers the error.
        if (!eN0.a(atomicSlot, th)) {
            PreferenceKeys.reportError(th);
            return;
        }
        this.done = true;
        coordinator.upstream.cancel();
        // Swapping in CANCELLED ensures later arrivals see the terminal array. Every subscriber
        // taken out is cancelled exactly once here.
        for (FlatMapInnerSubscriber inner : (FlatMapInnerSubscriber[]) coordinator.subscribers.getAndSet(FlatMapCoordinator.CANCELLED)) {
            inner.getClass();
            SubscriptionUtils.cancel(inner);
        }
        coordinator.drain();
    }

    @Override // unnamed.SubscriptionMarker
    public void onNext(Object obj) {
        // In asynchronous fusion the item is already in the fused queue, so onNext is only a
        // wake-up signal.
        if (this.sourceFusionMode == 2) {
            this.parent.drain();
            return;
        }
        FlatMapCoordinator coordinator = this.parent;
        // The coordinator's own integer is the work-in-progress counter. Winning the 0-to-1 change
        // gives this thread sole right to emit.
        if (coordinator.get() == 0 && coordinator.compareAndSet(0, 1)) {
            long requested = coordinator.requested.get();
            kr3 currentQueue = this.queue;
            // With no demand, or with items already queued, the new item must wait behind them to
            // keep order.
            if (requested == 0 || (currentQueue != null && !currentQueue.isEmpty())) {
                if (currentQueue == null) {
                    currentQueue = this.queue;
                    if (currentQueue == null) {
                        BoundedArrayQueue newQueue = new BoundedArrayQueue(coordinator.bufferSize);
                        this.queue = newQueue;
                        currentQueue = newQueue;
                    }
                }
                // A full queue means upstream sent more than was requested, which is reported as a
                // backpressure error.
                if (!currentQueue.offer(obj)) {
                    coordinator.onError(new MissingBackpressureException("Inner queue full?!"));
                    return;
                }
                // Reaching zero means no other signal came in while this thread held the counter.
                // Any other value leaves work for drainLoop.
                if (coordinator.decrementAndGet() == 0) {
                    return;
                }
            } else {
                coordinator.downstream.onNext(obj);
                // Long.MAX_VALUE stands for unbounded demand and is never decremented.
                if (requested != Long.MAX_VALUE) {
                    coordinator.requested.decrementAndGet();
                }
                requestMore(1L);
                if (coordinator.decrementAndGet() == 0) {
                    return;
                }
            }
            coordinator.drainLoop();
            return;
        }
        // Another thread holds the counter, so the item is queued. If the counter was 0 at
        // increment time, the other thread has already left, and this thread runs the loop itself.
        kr3 pendingQueue = this.queue;
        if (pendingQueue == null) {
            pendingQueue = new BoundedArrayQueue(coordinator.bufferSize);
            this.queue = pendingQueue;
        }
        if (!pendingQueue.offer(obj)) {
            coordinator.onError(new MissingBackpressureException("Inner queue full?!"));
        } else if (coordinator.getAndIncrement() == 0) {
            coordinator.drainLoop();
        }
    }

    @Override // unnamed.SubscriptionMarker
    public void onSubscribe(CC3 subscription) {
        // setOnce keeps only the first subscription, so a second onSubscribe call does nothing
        // here.
        if (SubscriptionUtils.setOnce(this, subscription)) {
            if (subscription instanceof ObjectQueue) {
                FusableQueue queueSubscription = (ObjectQueue) subscription;
                // 1: synchronous fusion, 2: asynchronous fusion
                int mode = queueSubscription.requestFusion(7);
                // Synchronous fusion: the queue holds the whole source, so the source is marked
                // done and drained right away with no request sent.
                if (mode == 1) {
                    this.sourceFusionMode = mode;
                    this.queue = queueSubscription;
                    this.done = true;
                    this.parent.drain();
                    return;
                }
                // Asynchronous fusion reuses the source's queue but still falls through to request
                // bufferSize items.
                if (mode == 2) {
                    this.sourceFusionMode = mode;
                    this.queue = queueSubscription;
                }
            }
            subscription.request(this.bufferSize);
        }
    }
}
