/*
 * Base for a reactive source whose subclasses put their subscription logic in subscribeActual.
 * subscribe is the entry point that calls subscribeActual and handles failures. mergeWith, lift
 * and collect each build on this pipeline: the first two wrap it in a new object, and collect
 * subscribes to it right away.
 */
package unnamed;

import io.reactivex.observers.DisposableCompletableObserver;

import java.util.PriorityQueue;

public abstract class Pipeline {
    public final MergedStream mergeWith(final Pipeline pipeline) {
        // The merged stream lists this pipeline first and the argument second.
        return new MergedStream(new Pipeline[]{this, pipeline}, 0);
    }

    public final MaybeCallbackSet lift(Operator operator) {
        Scheduler scheduler = PriorityQueue.floatPool;
        // The new object holds this pipeline, the operator and the scheduler read from
        // PriorityQueue.floatPool.
        return new MaybeCallbackSet(this, scheduler, operator);
    }

    public final DisposableCompletableObserver collect() {
        // Subscribes a new observer at once and returns that same observer to the caller.
        DisposableCompletableObserver disposableCompletableObserver = new DisposableCompletableObserver();
        subscribe(disposableCompletableObserver);
        return disposableCompletableObserver;
    }

    public abstract void subscribeActual(MaybeObserver subscriber);

    public final void subscribe(MaybeObserver subscriber) {
        try {
            subscribeActual(subscriber);
        } catch (NullPointerException e) {
            // A NullPointerException passes through unchanged, without the reporting applied to
            // other failures.
            throw e;
        } catch (Throwable th) {
            // Other failures are reported, then rethrown wrapped in an unchecked exception.
            ItemResolver.handle(th);
            PreferenceKeys.record(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            // The original throwable becomes the cause, so a caller can recover it through
            // getCause.
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}
