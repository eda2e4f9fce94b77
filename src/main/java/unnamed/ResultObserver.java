package unnamed;

/**
 * Receives a single outcome: success, error or completion without a value.
 */
public interface ResultObserver {
    void subscribe(Disposable2 disposable2);

    void onComplete();

    void onError(Throwable throwable);

    void onSuccess(Object obj);
}
