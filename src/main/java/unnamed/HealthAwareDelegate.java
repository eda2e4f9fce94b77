/*
 * Subchannel wrapper that forwards to a delegate handle. It wraps the listener given to start in a
 * ForwardingSubscriber before starting the delegate. It reports the superclass attributes with the
 * health-listener key forced to true.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/** Forwards to a subchannel and marks its attributes with the health listener key. */
public final class HealthAwareDelegate extends ForwardingSubchannelBase {

    public final BalancerApi.SubchannelHandle delegate;
    public final StateListener healthListener;

    public HealthAwareDelegate(BalancerApi.SubchannelHandle delegate, StateListener healthListener) {
        Guards.checkNotNull(delegate, "delegate");
        this.delegate = delegate;
        Guards.checkNotNull(healthListener, "healthListener");
        this.healthListener = healthListener;
    }

    @Override
    public void start(StateListener listener) {
        // The delegate receives the forwarder built from this wrapper and the caller's listener
        // (tag 0), not the caller's listener itself.
        ForwardingSubscriber forwarder = new ForwardingSubscriber(this, listener, 0);
        delegate.start(forwarder);
    }

    @Override
    public BalancerApi.SubchannelHandle delegate() {
        return delegate;
    }

    @Override
    public AttributeSet getAttributes() {
        AttributeSet attributes = super.getAttributes();
        AttributeKey key = BalancerApi.HEALTH_LISTENER_KEY;
        Boolean value = Boolean.TRUE;
        // IdentityHashMap matches keys by reference, so only the exact HEALTH_LISTENER_KEY object
        // is overridden, and an equal but distinct key would be copied as well.
        IdentityHashMap map = new IdentityHashMap<>(1);
        map.put(key, value);
        // copy the other attributes; the health key keeps the value set above
        for (Map.Entry entry : (Set<Map.Entry>) attributes.entries.entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                map.put((AttributeKey) entry.getKey(), entry.getValue());
            }
        }
        // Each call builds a new map and AttributeSet; the superclass attributes are only read.
        return new AttributeSet(map);
    }
}
