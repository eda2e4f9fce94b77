/*
 * Wraps a subscription handle in a Serializable holder whose toString shows the handle inside a
 * NotificationLite.Subscription label.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableSubscription implements Serializable {
    public final SubscriptionHandle subscription;

    public SerializableSubscription(SubscriptionHandle subscription) {
        this.subscription = subscription;
    }

    @Override
    public final String toString() {
        return "NotificationLite.Subscription[" + this.subscription + ']';
    }
}
