/*
 * Marker type that extends SerializationFeature without adding any members.
 */
package unnamed;

public interface ParsableMarker extends SerializationFeature {}
