/*
 * Completable observer that keeps its subscription in the inherited AtomicReference so dispose can
 * cut it off, and that reports any error to PreferenceKeys.onError wrapped in
 * OnErrorNotImplementedException.
 */
package unnamed;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableCompletableObserver extends AtomicReference implements CompletableObserver, Disposable2 {
    public DisposableCompletableObserver() {
        super();
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onComplete() {
        // Terminal events only mark the reference disposed, since the upstream has already
        // finished.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void onError(Throwable t) {
        lazySet(DisposableHelper.DISPOSED);
        t = new OnErrorNotImplementedException(t);
        PreferenceKeys.onError(t);
    }
}
