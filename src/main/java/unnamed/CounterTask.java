/*
 * Emits one fixed counter value. call hands the value back synchronously, while d first passes the
 * subscriber a ScalarEmission through onSubscribe and then runs it, so the observer is subscribed
 * before the value arrives.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.RateLimitProto$Counter;

public final class CounterTask extends ObservableBase implements ResultCallable {
    public final RateLimitProto$Counter counter;

    public CounterTask(RateLimitProto$Counter counter) {
        this.counter = counter;
    }

    @Override
    public final Object call() {
        return this.counter;
    }

    @Override
    public final void d(DownstreamObserver downstreamObserver) {
        ScalarEmission emission = new ScalarEmission(this.counter, downstreamObserver);
        downstreamObserver.onSubscribe(emission);
        emission.run();
    }
}
