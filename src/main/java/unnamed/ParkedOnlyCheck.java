/*
 * Single-method contract for asking an object whether isParkedOnly holds.
 */
package unnamed;

public interface ParkedOnlyCheck {
  boolean isParkedOnly();
}
