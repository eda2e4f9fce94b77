/*
 * Holds one shared SharedInstanceProvider, created once when the class loads.
 */
package unnamed;

public final class SharedInstanceProvider extends BaseProvider {
   public static final SharedInstanceProvider INSTANCE;

   static {
      SharedInstanceProvider instance = new SharedInstanceProvider();
      INSTANCE = instance;
   }
}
