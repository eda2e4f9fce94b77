/*
 * An interface with no members; a type implements it only to be recognized by that type.
 */
package unnamed;

public interface MarkerType {
}
