/*
 * Receiver of a disposable handle plus success, completion or error signals.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ResultObserver {
    void subscribe(Disposable disposable2);

    void onComplete();

    void onError(Throwable throwable);

    void onSuccess(Object obj);
}
