/*
 * Emitter that, on subscription, applies the mapper to the stored value and hands the subscriber
 * to the resulting source. Any throwable from the mapper, the null check or the cast goes to the
 * subscriber through Emitters.error, and the subscription stops there. If the result is also a
 * Callable, its value is taken directly: null completes the subscriber, and non-null is delivered
 * through a ScalarSubscription. Any other result is subscribed to with the same subscriber.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableMapper extends Emitter {

    public final Object value;
    public final MapperFunction mapper;

    public CallableMapper(Object obj, MapperFunction mapperFunction) {
        this.value = obj;
        this.mapper = mapperFunction;
    }

    @Override
    public final void subscribeActual(SubscriptionMarker subscriptionMarker) {
        MaybeSource singleJust;
        try {
            Object mapped = mapper.apply(value);
            ConfirmDialog.requireNonNull(mapped, "The mapper returned a null Publisher");
            singleJust = (MaybeSource) mapped;
        } catch (Throwable th) {
            Emitters.error(th, subscriptionMarker);
            return;
        }
        if (singleJust instanceof Callable) {
            Object obj;
            try {
                obj = ((Callable) singleJust).call();
            } catch (Throwable callError) {
                PackageInfoHelper.throwIfFatal(callError);
                Emitters.error(callError, subscriptionMarker);
                return;
            }
            // A null value from call() means no item, so the subscriber completes without
            // receiving one.
            if (obj == null) {
                Emitters.complete(subscriptionMarker);
                return;
            } else {
                subscriptionMarker.onSubscribe(new ScalarSubscription(subscriptionMarker, obj));
                return;
            }
        }
        singleJust.subscribe(subscriptionMarker);
    }
}
