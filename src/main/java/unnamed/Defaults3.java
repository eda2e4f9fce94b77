/*
 * Exposes one shared DefaultsValue, created once when the class loads.
 */
package unnamed;

public abstract class Defaults3 {
   public static final DefaultsValue DEFAULT = new DefaultsValue();
}
