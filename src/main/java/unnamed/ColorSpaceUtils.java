/*
 * Static helpers over Android's ColorSpace: ordinal lookups for several named color spaces and the
 * value range of a space's first component.
 */
package unnamed;

import android.graphics.ColorSpace;

public abstract class ColorSpaceUtils {
   public static int acesOrdinal() {
      return ColorSpace.Named.ACES.ordinal();
   }

   /**
    * Reads the range of component index 0 only; other components are not consulted.
    */
   public static float getMaxValue(ColorSpace space) {
      return space.getMaxValue(0);
   }

   public static float getMinValue(ColorSpace space) {
      return space.getMinValue(0);
   }

   public static int getNtsc1953Ordinal() {
      return ColorSpace.Named.NTSC_1953.ordinal();
   }

   public static int getSrgbOrdinal() {
      return ColorSpace.Named.SRGB.ordinal();
   }

   public static int linearSrgbOrdinal() {
      return ColorSpace.Named.LINEAR_SRGB.ordinal();
   }

   public static int proPhotoRgbOrdinal() {
      return ColorSpace.Named.PRO_PHOTO_RGB.ordinal();
   }

   public static int smpteCOrdinal() {
      return ColorSpace.Named.SMPTE_C.ordinal();
   }
}
