/*
 * A predicate over arbitrary objects that is also a SubscriptionMarker.
 */
package unnamed;

public interface ItemFilter extends SubscriptionMarker {
    boolean accept(Object obj);
}
