/*
 * An empty marker interface; implementing it only gives a class this type.
 */
package unnamed;

public interface TrackableMarker {}
