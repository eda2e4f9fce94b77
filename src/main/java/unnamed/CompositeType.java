/*
 * Joins FusionSubscription and Disposable2 into one type without adding any members.
 */
package unnamed;

public interface CompositeType extends FusionSubscription, Disposable2 {
}
