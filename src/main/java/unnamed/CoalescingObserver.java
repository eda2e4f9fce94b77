/*
 * Relays values from a parent subject to one downstream observer, switching to direct delivery
 * after the first emission that finds no drain running. emitValue checks the disposed flag and key
 * under the object lock and, while a drain is marked as running, buffers values in a HolderHelper
 * queue. drainLoop takes that queue out under the same lock and replays it through test. Disposing
 * sets a volatile flag that the emit and test paths check, and detaches this observer from the
 * parent subject.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;

public final class CoalescingObserver implements Disposable2, PredicateObserver {
    public final DownstreamObserver downstream;
    public final PublishSubject parent;
    /**
     * Set under the lock when the first value goes out directly instead of being queued.
     */
    public boolean hasPending;
    /**
     * Volatile so a dispose on one thread stops emitValue, drainLoop and test on others without
     * taking the lock.
     */
    public volatile boolean disposed;
    public boolean draining;
    public HolderHelper queue;
    public long lastValueKey;
    public boolean fastPath;


    public CoalescingObserver(DownstreamObserver downstreamObserver, PublishSubject publishSubject) {
        super();
        this.downstream = downstreamObserver;
        this.parent = publishSubject;
    }

    public final void drainLoop() {
        // Each round swaps the queue out under the lock and replays it outside the lock, so values
        // added meanwhile land in a fresh queue for the next round.
        while (!this.disposed) {
            HolderHelper arrayHelper;
            synchronized (this) {
                if ((arrayHelper = this.queue) == null) {
                    // Clearing draining in the same locked block that finds the queue empty means
                    // a concurrent emitValue either queues before this check or sees draining
                    // false.
                    this.draining = false;
                    return;
                }
                this.queue = null;
            }
            arrayHelper.forEachMatching((PredicateObserver)this);
        }
    }

    public final void emitValue(long l, Object object) {
        if (this.disposed) {
            return;
        }
        // Only unlocked while fastPath is still false; once set, later values skip the lock and go
        // straight to test.
        if (!this.fastPath) {
            synchronized (this) {
                if (this.disposed) {
                    return;
                }
                // A value whose key equals lastValueKey is dropped without delivery.
                if (l == this.lastValueKey) {
                    return;
                }
                if (this.draining) {
                    HolderHelper arrayHelper = this.queue;
                    if (arrayHelper == null) {
                        arrayHelper = new HolderHelper(1);
                        this.queue = arrayHelper;
                    }
                    arrayHelper.add(object);
                    return;
                }
                this.hasPending = true;
            }
            this.fastPath = true;
        }
        this.test(object);
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.parent.remove(this);
        }
    }

    /**
     * Returns true to stop further delivery: at once when disposed, otherwise whatever
     * ObserverHelper.accept reports for the downstream.
     */
    @Override
    public final boolean test(Object object) {
        boolean isDisposed = this.disposed;
        if (isDisposed) {
            return true;
        }
        return ObserverHelper.accept(object, this.downstream);
    }
}
