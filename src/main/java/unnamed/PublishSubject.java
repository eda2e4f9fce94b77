/*
 * A subject that forwards each value to all current observers and also stores it as the latest
 * value, so an observer that subscribes later is seeded with it. Completion or an error is stored
 * once as the terminal signal, sent to the observers registered at that time, and any later value
 * is dropped. The subscriber array is replaced copy-on-write through compare-and-set and is never
 * changed in place. latest and sequence change together under the write lock and are read together
 * under the read lock, so a new observer's seed always pairs a value with the sequence number it
 * was stored under.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class PublishSubject extends AbstractSubject {
    /**
     * Both empty arrays have length 0, so they are told apart only by identity (==); the code
     * never uses equals on them.
     */
    public static final CoalescingObserver[] EMPTY_SUBSCRIPTIONS = new CoalescingObserver[0];
    /**
     * Stored into subscribers once a terminal signal has been set, and it stays there;
     * subscribeActual checks for it to answer at once.
     */
    public static final CoalescingObserver[] TERMINATED = new CoalescingObserver[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public final Lock readLock;
    public final Lock writeLock;
    public final AtomicReference<CoalescingObserver[]> subscribers;
    public final AtomicReference<Object> latest;
    public final AtomicReference<Throwable> terminal;
    /**
     * Increased by one for each value or terminal signal stored in latest, always under the write
     * lock, and passed to observers together with the value.
     */
    public long sequence;

    public PublishSubject() {
        // Both locks come from the same read/write lock
        ReadWriteLock lock = new ReentrantReadWriteLock();
        this.readLock = lock.readLock();
        this.writeLock = lock.writeLock();
        this.subscribers = new AtomicReference<>(EMPTY_SUBSCRIPTIONS);
        this.latest = new AtomicReference<>();
        this.terminal = new AtomicReference<>();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Once terminated, an incoming disposable is disposed at once; before that it is neither
        // kept nor used.
        if (this.terminal.get() != null) {
            disposable.dispose();
        }
    }

    @Override
    public final void onNext(Object t) {
        Intrinsics.checkNotNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Values that arrive after a terminal signal are dropped without notice.
        if (this.terminal.get() != null) {
            return;
        }
        Object next = ObserverHelper.next(t);
        Lock lock = this.writeLock;
        // sequence and latest are updated as one step so that the read-locked seeding in
        // subscribeActual cannot see one without the other.
        lock.lock();
        this.sequence++;
        this.latest.lazySet(next);
        lock.unlock();
        // A snapshot of the array: an observer added after this read misses this emission but is
        // seeded with latest instead.
        CoalescingObserver[] observers = this.subscribers.get();
        for (CoalescingObserver coalescingObserver : observers) {
            coalescingObserver.emitValue(this.sequence, next);
        }
    }

    @Override
    public final void subscribeActual(DownstreamObserver downstreamObserver) {
        // onSubscribe is called before registration, so downstream can dispose early; the disposed
        // check after the compare-and-set undoes that registration.
        CoalescingObserver coalescingObserver = new CoalescingObserver(downstreamObserver, this);
        downstreamObserver.onSubscribe(coalescingObserver);
        while (true) {
            AtomicReference<CoalescingObserver[]> atomicReference = this.subscribers;
            CoalescingObserver[] current = atomicReference.get();
            // If already terminated, the observer gets no stored value, only the end signal:
            // onComplete when the terminal is the NO_FURTHER_EXCEPTIONS sentinel, otherwise
            // onError with the stored throwable.
            if (current == TERMINATED) {
                Throwable th = this.terminal.get();
                if (th == ExceptionHelper.NO_FURTHER_EXCEPTIONS) {
                    downstreamObserver.onComplete();
                    return;
                } else {
                    downstreamObserver.onError(th);
                    return;
                }
            }
            int length = current.length;
            // Copy-on-write addition: for example, two existing observers give a new array of
            // three, with the new one last.
            CoalescingObserver[] updated = new CoalescingObserver[length + 1];
            System.arraycopy(current, 0, updated, 0, length);
            updated[length] = coalescingObserver;
            while (true) {
                if (atomicReference.compareAndSet(current, updated)) {
                    if (coalescingObserver.disposed) {
                        remove(coalescingObserver);
                        return;
                    }
                    if (!coalescingObserver.disposed) {
                        Object obj;
                        // Hand the latest value over to the new subscriber
                        synchronized (coalescingObserver) {
                            // Setting hasPending below means this block seeds an observer at most
                            // once; if it is already set, or the observer is disposed, seeding is
                            // skipped.
                            if (coalescingObserver.disposed || coalescingObserver.hasPending) {
                                return;
                            }
                            PublishSubject publishSubject = coalescingObserver.parent;
                            Lock lock = publishSubject.readLock;
                            lock.lock();
                            // lastValueKey and the value are read in one read-locked section, so
                            // they belong to the same onNext.
                            coalescingObserver.lastValueKey = publishSubject.sequence;
                            obj = publishSubject.latest.get();
                            lock.unlock();
                            // draining is true only when there was a stored value to hand over.
                            coalescingObserver.draining = obj != null;
                            coalescingObserver.hasPending = true;
                        }
                        // With no stored value (obj null), the new observer is only registered and
                        // waits for the next emission.
                        if (obj != null && !coalescingObserver.test(obj)) {
                            coalescingObserver.drainLoop();
                        }
                    }
                    return;
                }
                // When the compare-and-set fails because the array changed, the outer loop
                // rebuilds from a fresh snapshot; otherwise the same swap is tried again.
                if (atomicReference.get() != current) {
                    break;
                }
            }
        }
    }

    /**
     * Removes an observer copy-on-write, retrying until the compare-and-set succeeds. For example,
     * removing index 1 from [a, b, c] copies a, then c, giving [a, c]. If the observer is not
     * present, nothing changes.
     */
    public final void remove(CoalescingObserver coalescingObserver) {
        AtomicReference<CoalescingObserver[]> atomicReference;
        CoalescingObserver[] current;
        CoalescingObserver[] updated;
        do {
            atomicReference = this.subscribers;
            current = atomicReference.get();
            int length = current.length;
            // TERMINATED also has length 0, so removing an observer after termination does
            // nothing.
            if (length == 0) {
                return;
            }
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                } else if (current[i] == coalescingObserver) {
                    break;
                } else {
                    i++;
                }
            }
            if (i < 0) {
                return;
            }
            if (length == 1) {
                // Removing the last observer puts back the shared empty array, not a new
                // zero-length one, keeping the identity check on TERMINATED valid.
                updated = EMPTY_SUBSCRIPTIONS;
            } else {
                updated = new CoalescingObserver[length - 1];
                System.arraycopy(current, 0, updated, 0, i);
                System.arraycopy(current, i + 1, updated, i, (length - i) - 1);
            }
        } while (!AtomicHelpers.compareAndSet(atomicReference, current, updated));
    }

    @Override
    public final void onComplete() {
        // Only the first terminal call wins; the NO_FURTHER_EXCEPTIONS sentinel marks completion,
        // not a failure.
        if (ParamUtils.compareAndSetNull(this.terminal, ExceptionHelper.NO_FURTHER_EXCEPTIONS)) {
            Object complete = ObserverHelper.complete();
            AtomicReference<CoalescingObserver[]> atomicReference = this.subscribers;
            CoalescingObserver[] terminated = TERMINATED;
            // The swap makes later subscribers take the terminated branch and returns the
            // observers that must still be told.
            CoalescingObserver[] andSet = atomicReference.getAndSet(terminated);
            // The terminal notification is stored as latest with a new sequence, so the stored
            // pair ends on it.
            if (andSet != terminated) {
                Lock lock = this.writeLock;
                lock.lock();
                this.sequence++;
                this.latest.lazySet(complete);
                lock.unlock();
            }
            for (CoalescingObserver coalescingObserver : andSet) {
                coalescingObserver.emitValue(this.sequence, complete);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        Intrinsics.checkNotNull(th, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        // A second terminal call does not reach observers; its error goes to
        // PreferenceKeys.onError instead.
        if (!ParamUtils.compareAndSetNull(this.terminal, th)) {
            PreferenceKeys.onError(th);
            return;
        }
        Object error = ObserverHelper.error(th);
        AtomicReference<CoalescingObserver[]> atomicReference = this.subscribers;
        CoalescingObserver[] terminated = TERMINATED;
        CoalescingObserver[] andSet = atomicReference.getAndSet(terminated);
        if (andSet != terminated) {
            Lock lock = this.writeLock;
            lock.lock();
            this.sequence++;
            this.latest.lazySet(error);
            lock.unlock();
        }
        for (CoalescingObserver coalescingObserver : andSet) {
            coalescingObserver.emitValue(this.sequence, error);
        }
    }
}
