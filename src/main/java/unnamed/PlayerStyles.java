/*
 * Exposes the default primary and secondary style keys under player names, read once at class
 * initialization.
 */
package unnamed;

public abstract class PlayerStyles {
  public static final StyleKey primary = StyleDefaults.primary;
  public static final StyleKey secondary = StyleDefaults.secondary;
}
