/*
 * Marker interface that extends IteratorBase without adding any members.
 */
package unnamed;

public interface TypedMarker extends IteratorBase {
}
