package unnamed;

/**
 * A navigation item with an enabled state, a name and an id.
 */
public interface NavItem {
  /**
   * Whether the item can be chosen.
   */
  boolean isEnabled();

  Marker9 getName();

  Object getId();
}
