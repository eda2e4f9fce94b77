/*
 * Declares no members, so an implementing type gains only this type and has nothing to implement.
 */
package unnamed;

public interface MarkerInterface4 {
}
