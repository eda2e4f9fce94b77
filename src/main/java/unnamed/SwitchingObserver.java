/*
 * One observer class serves three kinds of inner subscriber for merge operators, chosen by kind: 0
 * reports to a FlatMapCoordinator, 1 to a CompletableMergeParent, and anything else to a
 * CompletableMergeSubscriber. It keeps its own upstream Disposable2 in the inherited
 * AtomicReference, set once and disposed through DisposableHelper. On each terminal signal it
 * first removes itself from the parent's disposables, then reports to the parent. For kind 0 it
 * also updates the parent's active count and queue and uses the parent's own integer value as a
 * work counter. The thread that moves that counter from 0 delivers directly, while other threads
 * queue their work and leave it to the drain methods.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchingObserver extends AtomicReference implements ResultObserver, Disposable2, CompletionObserver {
    /**
     * Selects the parent type in onComplete and onError; onSuccess ignores it and always treats
     * target as a FlatMapCoordinator.
     */
    public final int kind;
    /**
     * The parent, held as AtomicInteger; each branch casts it to the type its kind expects, so a
     * parent of another type throws ClassCastException.
     */
    public final AtomicInteger target;

    public SwitchingObserver(AtomicInteger atomicInteger, int i) {
        this.kind = i;
        this.target = atomicInteger;
    }

    @Override
    public final void subscribe(Disposable2 disposable2) {
        int i = this.kind;
        switch (i) {
            case 0:
                DisposableHelper.setOnce(this, disposable2);
                break;
            case 1:
                DisposableHelper.setOnce(this, disposable2);
                break;
            default:
                DisposableHelper.setOnce(this, disposable2);
                break;
        }
    }

    @Override
    public final void dispose() {
        // Every kind disposes the stored reference the same way.
        int i = this.kind;
        switch (i) {
            case 0:
                DisposableHelper.dispose(this);
                break;
            case 1:
                DisposableHelper.dispose(this);
                break;
            default:
                DisposableHelper.dispose(this);
                break;
        }
    }

    @Override
    public final void onComplete() {
        int i = this.kind;
        AtomicInteger atomicInteger = this.target;
        switch (i) {
            case 0:
                FlatMapCoordinator parentAndCompleted = (FlatMapCoordinator) atomicInteger;
                parentAndCompleted.disposables.delete(this);
                // Fast path: claim the work counter with a 0-to-1 CAS and signal downstream
                // directly; if another thread holds it, fall to the else branch.
                if (parentAndCompleted.get() == 0 && parentAndCompleted.compareAndSet(0, 1)) {
                    // When this was the last active source and nothing is queued, downstream
                    // terminates with the collected error if there is one, else with onComplete.
                    if (parentAndCompleted.active.decrementAndGet() == 0) {
                        LinkedArrayQueue queue = (LinkedArrayQueue) parentAndCompleted.queue.get();
                        if (queue == null || queue.isEmpty()) {
                            // ExceptionHelper.terminate takes the collected error and marks the
                            // container terminated, so later errors can no longer be added.
                            Throwable th = ExceptionHelper.terminate(parentAndCompleted.errors);
                            Subscriber downstream = parentAndCompleted.downstream;
                            if (th != null) {
                                downstream.onError(th);
                                break;
                            } else {
                                downstream.onComplete();
                                break;
                            }
                        }
                    }
                    int maxConcurrency = parentAndCompleted.maxConcurrency;
                    // With bounded concurrency a finished source frees a slot, so one more
                    // upstream item is requested; at Integer.MAX_VALUE no request is made.
                    if (maxConcurrency != Integer.MAX_VALUE) {
                        parentAndCompleted.upstream.request(1L);
                    }
                    // Releases the counter; a nonzero result means other threads added work
                    // meanwhile, so drainLoop runs on this thread.
                    if (parentAndCompleted.decrementAndGet() == 0) {
                        break;
                    } else {
                        parentAndCompleted.drainLoop();
                    }
                } else {
                    // Slow path: another thread holds the counter, so this only marks the source
                    // inactive, requests a replacement if bounded, and leaves the completion to
                    // drain.
                    parentAndCompleted.active.decrementAndGet();
                    int maxConcurrency = parentAndCompleted.maxConcurrency;
                    if (maxConcurrency != Integer.MAX_VALUE) {
                        parentAndCompleted.upstream.request(1L);
                    }
                    parentAndCompleted.drain();
                }
                break;
            case 1:
                CompletableMergeParent parent = (CompletableMergeParent) atomicInteger;
                // Removing itself before reporting means the parent's composite no longer tracks
                // this finished source.
                parent.disposables.delete(this);
                parent.onComplete();
                break;
            default:
                CompletableMergeSubscriber parent2 = (CompletableMergeSubscriber) atomicInteger;
                parent2.disposables.delete(this);
                parent2.onComplete();
                break;
        }
    }

    @Override
    public final void onError(Throwable th) {
        int i = this.kind;
        AtomicInteger atomicInteger = this.target;
        switch (i) {
            case 0:
                FlatMapCoordinator parent = (FlatMapCoordinator) atomicInteger;
                parent.disposables.delete(this);
                // addThrowable returns false once the error container is terminated; such an error
                // can no longer reach downstream and goes to PreferenceKeys.reportError instead.
                boolean added = ExceptionHelper.addThrowable(parent.errors, th);
                if (added) {
                    // A first error cancels upstream and disposes every other inner source before
                    // drain runs.
                    parent.upstream.cancel();
                    parent.disposables.dispose();
                    parent.active.decrementAndGet();
                    parent.drain();
                } else {
                    PreferenceKeys.reportError(th);
                }
                break;
            case 1:
                CompletableMergeParent parent2 = (CompletableMergeParent) atomicInteger;
                parent2.disposables.delete(this);
                parent2.onError(th);
                break;
            default:
                CompletableMergeSubscriber parent3 = (CompletableMergeSubscriber) atomicInteger;
                parent3.disposables.delete(this);
                parent3.onError(th);
                break;
        }
    }

    @Override
    public void onSuccess(Object value) {
        FlatMapCoordinator parent = (FlatMapCoordinator) this.target;
        parent.disposables.delete(this);
        // Same fast path as onComplete: the CAS winner may emit directly.
        if (parent.get() == 0 && parent.compareAndSet(0, 1)) {
            // Records whether this was the last active source; it is checked after the value has
            // been handled.
            boolean done = parent.active.decrementAndGet() == 0;
            if (parent.requested.get() == 0L) {
                // no demand yet: keep the value for the drain loop
                while (true) {
                    // Creates the shared queue on first use; if another thread installs one first,
                    // the CAS fails and the loop rereads it.
                    LinkedArrayQueue queue = (LinkedArrayQueue) parent.queue.get();
                    if (queue == null) {
                        queue = new LinkedArrayQueue(FlowableDefaults.bufferSize);
                        if (!AtomicRefs.compareAndSetNull(parent.queue, queue)) {
                            continue;
                        }
                    }
                    // Offers under the queue's lock, since other producers may offer to the same
                    // queue.
                    synchronized (queue) {
                        queue.offer(value);
                        break;
                    }
                }
            } else {
                // Demand exists, so the value goes straight downstream while this thread holds the
                // counter.
                parent.downstream.onNext(value);
                LinkedArrayQueue queue = (LinkedArrayQueue) parent.queue.get();
                // Terminates only if this was the last source and nothing is left queued;
                // otherwise demand is consumed and draining continues.
                if (done && (queue == null || queue.isEmpty())) {
                    Throwable th = ExceptionHelper.terminate(parent.errors);
                    if (th != null) {
                        parent.downstream.onError(th);
                        return;
                    } else {
                        parent.downstream.onComplete();
                        return;
                    }
                }
                PreferenceKeys.produced(parent.requested, 1L);
                int maxConcurrency = parent.maxConcurrency;
                if (maxConcurrency != Integer.MAX_VALUE) {
                    parent.upstream.request(1L);
                }
            }
            // Releases the counter; leftover work from other threads is handled by drainLoop here.
            if (parent.decrementAndGet() == 0) {
                return;
            }
            parent.drainLoop();
        } else {
            // Slow path: another thread holds the counter, so the value is always queued, even
            // with demand, for the draining thread.
            while (true) {
                LinkedArrayQueue queue = (LinkedArrayQueue) parent.queue.get();
                if (queue == null) {
                    queue = new LinkedArrayQueue(FlowableDefaults.bufferSize);
                    if (!AtomicRefs.compareAndSetNull(parent.queue, queue)) {
                        continue;
                    }
                }
                synchronized (queue) {
                    queue.offer(value);
                    break;
                }
            }
            parent.active.decrementAndGet();
            // getAndIncrement registers the pending work; only the thread that moves it from 0
            // enters drainLoop.
            if (parent.getAndIncrement() != 0) {
                return;
            }
            parent.drainLoop();
        }
    }
}
