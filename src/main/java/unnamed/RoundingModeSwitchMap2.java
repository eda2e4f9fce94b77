/*
 * Maps each RoundingMode ordinal to a fixed case number from 1 to 8 for use in switches; a slot
 * whose constant is missing stays 0.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class RoundingModeSwitchMap2 {
   public static final int[] roundingModeSwitchMap;

   static {
      // The array is sized by the runtime count of constants, so every ordinal falls inside it.
      // For example, HALF_EVEN's ordinal maps to 8.
      int[] switchMap = new int[RoundingMode.values().length];
      roundingModeSwitchMap = switchMap;

      try {
         // Each lookup has its own catch for NoSuchFieldError, so a constant absent at runtime
         // leaves its slot at 0 and the remaining lookups still run.
         switchMap[RoundingMode.UNNECESSARY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         roundingModeSwitchMap[RoundingMode.DOWN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         roundingModeSwitchMap[RoundingMode.FLOOR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         roundingModeSwitchMap[RoundingMode.UP.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         roundingModeSwitchMap[RoundingMode.CEILING.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         roundingModeSwitchMap[RoundingMode.HALF_DOWN.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         roundingModeSwitchMap[RoundingMode.HALF_UP.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         roundingModeSwitchMap[RoundingMode.HALF_EVEN.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }

   }
}
