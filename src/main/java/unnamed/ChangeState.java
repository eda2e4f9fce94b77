/*
 * Enumerates three change states for an item: none, adding and removing.
 */
package unnamed;

public enum ChangeState {
    NONE,
    ADDING,
    REMOVING
}
