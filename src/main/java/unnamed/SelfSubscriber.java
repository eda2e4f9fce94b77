/*
 * Subscribes to an IterableSource and acts as its own consumer. Each subscription wraps the
 * downstream marker in a DroppingSubscriber that is given this object, whose accept ignores every
 * value.
 */
package unnamed;

public final class SelfSubscriber extends SourceOperator implements Consumer2
{
    public final SelfSubscriber self;
    
    public SelfSubscriber(final IterableSource iterableSource) {
        super(iterableSource);
        this.self = this;
    }
    
    @Override
    public final void accept(final Object o) {
    }
    
    @Override
    public final void subscribeActual(final SubscriptionMarker subscriptionMarker) {
        final DroppingSubscriber subscriber = new DroppingSubscriber(subscriptionMarker, this.self);
        source.subscribe(subscriber);
    }
}
