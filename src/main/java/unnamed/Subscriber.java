/*
 * Receives a subscription, then items, errors or completion.
 */
package unnamed;

import org.reactivestreams.Subscription;

public interface Subscriber {
    void onComplete();

    void onError(Throwable th);

    void onNext(Object obj);

    void onSubscribe(Subscription subscription);
}
