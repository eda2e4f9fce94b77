/*
 * Empty interface that declares no members; implementing it adds no behavior, only a type tag.
 */
package unnamed;

public interface Marker8 {
}
