/*
 * Observer that passes success and completion downstream. On an error it asks resumeFunction for a
 * fallback source and subscribes downstream to that instead. The observer holds the current
 * upstream disposable as an AtomicReference, so dispose acts on whichever source is active.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class OnErrorResumeNextObserver extends AtomicReference<Disposable2> implements ResultObserver, Disposable2 {
    public final boolean allowFatal;
    public final ResultObserver downstream;
    public final Mapper resumeFunction;

    public OnErrorResumeNextObserver(ResultObserver actual, Mapper resumeFunction, boolean allowFatal) {
        this.downstream = actual;
        this.resumeFunction = resumeFunction;
        this.allowFatal = allowFatal;
    }

    @Override
    public void subscribe(Disposable2 disposable) {
        if (DisposableHelper.setOnce(this, disposable)) {
            this.downstream.subscribe(this);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        // With allowFatal false, only Exception subclasses are recovered, and other Throwables
        // such as Errors go straight downstream.
        if (!this.allowFatal && !(e instanceof Exception)) {
            this.downstream.onError(e);
            return;
        }
        DisplayableMessage displayableMessage;
        try {
            Object next = this.resumeFunction.apply(e);
            SafeParcelReader.requireNonNull(next, "The resumeFunction returned a null MaybeSource");
            displayableMessage = (DisplayableMessage) next;
        } catch (Throwable th) {
            // A fatal throwable from resumeFunction is rethrown. Any other throwable is combined
            // with the original error and sent downstream.
            ItemResolver.throwIfFatal(th);
            this.downstream.onError(new CompositeException(e, th));
            return;
        }
        // The held disposable is reset to null before subscribing to the fallback, so the
        // fallback's disposable can then be stored in this reference.
        DisposableHelper.replace(this, null);
        displayableMessage.subscribe(new ActivityComponent(8, this.downstream, this));
    }

    @Override
    public void onSuccess(Object t) {
        this.downstream.onSuccess(t);
    }
}
