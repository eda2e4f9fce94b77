/*
 * Merges PrimaryCallbacks and SecondaryCallbacks into one type without adding members.
 */
package unnamed;

public interface SliderCallbacks extends PrimaryCallbacks, SecondaryCallbacks {
}
