/*
 * Marker subtype of TypeMarker that adds no members of its own.
 */
package unnamed;

public final class EmptyTypeMarker extends TypeMarker {}
