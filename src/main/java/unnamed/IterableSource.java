/*
 * Stream source that emits from one of several inputs chosen by mode: an array (0), a List read
 * through its iterator (1), an EventSource (2) or, for any other mode, a ValueSource. Array and
 * iterator inputs hand the subscriber a disposable that drives emission, using a conditional
 * variant when the subscriber is an ItemFilter. Event and value sources are subscribed with an
 * observer that wraps the subscriber.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;

import java.util.Iterator;
import java.util.List;

public final class IterableSource extends StreamSource {
    public final int mode;
    public final Object source;

    public IterableSource(final Object source, final int mode) {
        this.mode = mode;
        super();
        this.source = source;
    }

    /**
     * Checks for a first element before subscribing: a throwing hasNext reports an error, an empty
     * iterator completes at once, and only a non-empty iterator installs an IteratorDisposable.
     */
    public static void emitIterator(final SubscriptionMarker subscriptionMarker, final Iterator iterator) {
        boolean hasNext;
        try {
            hasNext = iterator.hasNext();
        }
        catch (final Throwable thrown) {
            // Fatal throwables are rethrown here; anything else is routed to the subscriber as an
            // error.
            Exceptions.throwIfFatal(thrown);
            NoOpDisposables.error(thrown, subscriptionMarker);
            return;
        }
        if (!hasNext) {
            NoOpDisposables.complete(subscriptionMarker);
            return;
        }
        if (subscriptionMarker instanceof ItemFilter) {
            subscriptionMarker.onSubscribe(new IteratorDisposable((ItemFilter) subscriptionMarker, iterator, 0));
            return;
        }
        subscriptionMarker.onSubscribe(new IteratorDisposable(subscriptionMarker, iterator, 1));
    }

    @Override
    public final void subscribeActual(final SubscriptionMarker subscriptionMarker) {
        final int mode = this.mode;
        final Object source = this.source;
        switch (mode) {
            default: {
                final ValueSourceObserver observer = new ValueSourceObserver(subscriptionMarker);
                ((ValueSource) source).subscribe(observer);
                return;
            }
            case 2: {
                final EventSourceObserver observer = new EventSourceObserver(subscriptionMarker);
                ((EventSource) source).subscribe(observer);
                return;
            }
            case 1: {
                Iterator iterator;
                try {
                    // The source must be a List here; a throwing iterator() ends the subscription
                    // with an error instead of propagating.
                    iterator = ((List) source).iterator();
                }
                catch (final Throwable thrown) {
                    Exceptions.throwIfFatal(thrown);
                    NoOpDisposables.error(thrown, subscriptionMarker);
                    return;
                }
                emitIterator(subscriptionMarker, iterator);
                return;
            }
            case 0: {
                if (subscriptionMarker instanceof ItemFilter) {
                    // There is no emptiness check on this path, so an empty array still gets a
                    // disposable.
                    subscriptionMarker.onSubscribe(new ConditionalArrayDisposable((ItemFilter) subscriptionMarker, (Object[]) source));
                }
                else {
                    subscriptionMarker.onSubscribe(new ArrayDisposable(subscriptionMarker, (Object[]) source));
                }
                return;
            }
        }
    }
}
