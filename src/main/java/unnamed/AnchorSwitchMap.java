/*
 * Builds a lookup table from each AnchorType ordinal to a fixed case number from 1 to 9, giving a
 * switch stable integers instead of ordinals, which change if the enum constants are reordered.
 */
package unnamed;

public abstract class AnchorSwitchMap {
   /**
    * Sized to the enum's constant count; any slot that is never assigned stays 0.
    */
   public static final int[] $SwitchMap$unnamed$AnchorType = new int[AnchorType.values().length];

   static {
      // Each assignment is guarded on its own: if a constant does not exist at run time, the
      // NoSuchFieldError leaves just that slot at 0 instead of failing class initialization.
      try {
         $SwitchMap$unnamed$AnchorType[AnchorType.LEFT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$AnchorType[AnchorType.RIGHT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$AnchorType[AnchorType.TOP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$AnchorType[AnchorType.BOTTOM.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$AnchorType[AnchorType.BASELINE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$AnchorType[AnchorType.CENTER.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$AnchorType[AnchorType.CENTER_X.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$AnchorType[AnchorType.CENTER_Y.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$AnchorType[AnchorType.NONE.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
   }
}
