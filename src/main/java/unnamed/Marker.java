/*
 * Empty interface with no members; implementing it adds a type only, no behavior.
 */
package unnamed;

public interface Marker {
}
