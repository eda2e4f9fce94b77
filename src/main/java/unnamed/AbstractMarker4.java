/*
 * Empty abstract base type that implements Marker and adds no members.
 */
package unnamed;

public abstract class AbstractMarker4 implements Marker {
}
