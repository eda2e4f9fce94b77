/*
 * Marks a Store that can also report its current Visibility.
 */
package unnamed;

public interface VisibilityOwner extends Store {

    public Visibility getVisibility();

}
