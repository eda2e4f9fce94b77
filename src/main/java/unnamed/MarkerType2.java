/*
 * Adds no members to MarkerType; it only tags implementing types.
 */
package unnamed;

public interface MarkerType2 extends MarkerType {
}
