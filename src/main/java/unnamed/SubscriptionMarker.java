/*
 * An interface that extends Subscriber without adding any methods.
 */
package unnamed;

public interface SubscriptionMarker extends Subscriber {
}
