/*
 * Marker subinterface of SerializationFeature adding no methods of its own.
 */
package unnamed;

public interface SerializationMarker extends SerializationFeature {}
