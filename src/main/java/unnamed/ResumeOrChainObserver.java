/*
 * An observer with two modes fixed by the constructor. Mode 0 forwards success, error and
 * completion to a ResultObserver, and dispose also disposes its own DisposableContainer. Mode 1
 * passes itself to a wrapped Br3 on subscribe and forwards success to it. On error it takes the
 * next tr3 from a SingleMapper and subscribes to it, or sends the task a CompositeException if
 * that step fails.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeOrChainObserver extends AtomicReference implements ResultObserver, Disposable2, Br3 {
    public final int mode;
    /**
     * Holds a DisposableContainer in mode 0 and the Br3 task in mode 1.
     */
    public final Object downstreamOrTask;
    /**
     * Holds a ResultObserver in mode 0 and a SingleMapper in mode 1.
     */
    public final Object downstream;

    public ResumeOrChainObserver(ResultObserver downstream) {
        super();
        mode = 0;
        this.downstream = downstream;
        downstreamOrTask = new DisposableContainer();
    }

    public ResumeOrChainObserver(Br3 task, SingleMapper downstream) {
        super();
        mode = 1;
        downstreamOrTask = task;
        this.downstream = downstream;
    }

    @Override
    public final void a(Disposable2 disposable) {
        switch (mode) {
            case 0:
                mx0.setOnce(this, disposable);
                return;
            default:
                // The task is handed this observer only when setOnce returns true.
                if (mx0.setOnce(this, disposable)) {
                    ((Br3) downstreamOrTask).a(this);
                    return;
                }
                return;
        }
    }

    @Override
    public final void dispose() {
        switch (mode) {
            case 0:
                mx0.dispose(this);
                DisposableContainer disposableContainer = (DisposableContainer) downstreamOrTask;
                disposableContainer.getClass();
                // Mode 0 disposes both the reference held by this object and the container it
                // created in the constructor.
                mx0.dispose(disposableContainer);
                return;
            default:
                mx0.dispose(this);
                return;
        }
    }

    @Override
    public void onComplete() {
        ((ResultObserver) downstream).onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        Object obj = downstream;
        switch (mode) {
            case 0:
                ((ResultObserver) obj).onError(error);
                return;
            default:
                Br3 singleObserver = (Br3) downstreamOrTask;
                tr3 next;
                try {
                    // The mapper's function field is read, not called. A null value or one that is
                    // not a tr3 ends in the catch, and the task then gets the original error and
                    // that failure together.
                    Object function = ((SingleMapper) obj).function;
                    Dd4.M(function, "The nextFunction returned a null SingleSource.");
                    next = (tr3) function;
                } catch (Throwable mapperError) {
                    ItemResolver.throwIfFatal(mapperError);
                    singleObserver.onError(new CompositeException(error, mapperError));
                    return;
                }
                // The next source is subscribed with a GoogleSignInRequestBuilder built from tag
                // 29, this observer and the task.
                next.c(new GoogleSignInRequestBuilder(29, (Object) this, (Object) singleObserver));
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (mode) {
            case 0:
                ((ResultObserver) downstream).onSuccess(obj);
                return;
            default:
                ((Br3) downstreamOrTask).onSuccess(obj);
                return;
        }
    }
}
