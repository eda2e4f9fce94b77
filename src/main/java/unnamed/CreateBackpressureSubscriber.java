/*
 * Emits values downstream under a request count, and either drops or fails on values that arrive
 * with no demand, depending on the mode. onNext checks disposal first, then rejects null, then
 * consults the count held by this subscriber.
 */
package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;
import kotlin.jvm.internal.Ref;

public final class CreateBackpressureSubscriber extends SubscriptionBase {
    public final int backpressureMode;

    public CreateBackpressureSubscriber(SubscriptionMarker subscriber, int backpressureMode) {
        super(subscriber);
        this.backpressureMode = backpressureMode;
    }

    private final void clearState() {
    }

    @Override
    public final void onNext(Object value) {
        // Values that arrive after disposal are ignored without any signal.
        if (!this.resource.isDisposed()) {
            if (value == null) {
                this.error(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            } else {
                // A nonzero get() means demand is left; after forwarding, one unit is recorded as
                // produced through Ref.produced.
                if (this.get() != 0L) {
                    this.downstream.onNext(value);
                    Ref.produced(this, 1L);
                } else {
                    // Without outstanding requests, mode 0 drops the value silently
                    switch (this.backpressureMode) {
                        case 0:
                            break;
                        default:
                            // Every mode other than 0 ends the stream with
                            // MissingBackpressureException instead of dropping the value.
                            this.error(new MissingBackpressureException("create: could not emit value due to lack of requests", 0));
                            break;
                    }
                }
            }
        }
    }
}
