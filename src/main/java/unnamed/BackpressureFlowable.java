/*
 * Connects a downstream to a source through a wrapper that the chosen backpressure strategy
 * decides. subscribeActual picks the wrapper, gives it to the downstream through onSubscribe, and
 * only then subscribes the source to it. An exception thrown during that subscription is passed to
 * the wrapper's error unless throwIfFatal rethrows it.
 */
package unnamed;

public final class BackpressureFlowable extends FlowableBase {
    public final FlowableSource source;
    public final BackpressureMode strategy;

    public BackpressureFlowable(final FlowableSource source, final BackpressureMode strategy) {
        this.source = source;
        this.strategy = strategy;
    }

    @Override
    public final void subscribeActual(final SubscriptionMarker subscriptionMarker) {
        SubscriptionBase subscriptionBase;
        switch (this.strategy) {
            default: {
                // Any strategy without its own case below buffers items in a queue sized by the
                // shared bufferSize.
                subscriptionBase = new QueueingSubscriber(subscriptionMarker, FlowableBase.bufferSize);
                break;
            }
            case MISSING: {
                subscriptionBase = new MissingEmitter(subscriptionMarker);
                break;
            }
            case LATEST: {
                subscriptionBase = new LatestEmitter(subscriptionMarker);
                break;
            }
            case ERROR: {
                // ERROR and DROP use the same class and differ only in the flag, 1 for ERROR and 0
                // for DROP.
                subscriptionBase = new CreateBackpressureSubscriber(subscriptionMarker, 1);
                break;
            }
            case DROP: {
                subscriptionBase = new CreateBackpressureSubscriber(subscriptionMarker, 0);
                break;
            }
        }
        // The downstream gets its subscription before the source starts, so it can request or
        // cancel from the first item on.
        subscriptionMarker.onSubscribe(subscriptionBase);
        try {
            this.source.subscribe(subscriptionBase);
        } catch (final Throwable t) {
            // A throwable that this call rethrows leaves the method; every other throwable reaches
            // the downstream through the wrapper.
            ItemResolver.throwIfFatal(t);
            subscriptionBase.error(t);
        }
    }
}
