/*
 * Lookup table from MessageMethod ordinals to switch case numbers 1 to 7. It is filled once during
 * class initialization.
 */
package unnamed;

public abstract class MethodTypeSwitchMap3 {
   /**
    * Indexed by ordinal; slots for constants that are not assigned below keep the value 0.
    */
   public static final int[] MethodTypeSwitchMap = new int[MessageMethod.values().length];

   static {
      try {
         // Each assignment has its own catch, so a constant missing at run time (NoSuchFieldError)
         // leaves only its own slot at 0 and the others are still filled.
         MethodTypeSwitchMap[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
      } catch (NoSuchFieldError unused) {
      }
      try {
         MethodTypeSwitchMap[MessageMethod.NEW_BUILDER.ordinal()] = 2;
      } catch (NoSuchFieldError unused2) {
      }
      try {
         MethodTypeSwitchMap[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
      } catch (NoSuchFieldError unused3) {
      }
      try {
         MethodTypeSwitchMap[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
      } catch (NoSuchFieldError unused4) {
      }
      try {
         MethodTypeSwitchMap[MessageMethod.GET_PARSER.ordinal()] = 5;
      } catch (NoSuchFieldError unused5) {
      }
      try {
         MethodTypeSwitchMap[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
      } catch (NoSuchFieldError unused6) {
      }
      try {
         MethodTypeSwitchMap[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
      } catch (NoSuchFieldError unused7) {
      }
   }
}
