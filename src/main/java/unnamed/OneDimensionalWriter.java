/*
 * Turns text into a one-row barcode image: subclasses supply the bar pattern and margin, and
 * encode scales and centers that pattern in a BitMatrix at least 200 wide and exactly 200 tall.
 */
package unnamed;

import java.util.EnumMap;

public abstract class OneDimensionalWriter implements Writer {

   /**
    * Writes alternating runs starting with color and returns their summed width; widths {2, 1} at
    * index 0 with true fill indexes 0 and 1 with true and index 2 with false, returning 3.
    */
   public static int fillRuns(boolean[] target, int index, int[] widths, boolean color) {
      int total = 0;

      for (int width : widths) {
         int filled = 0;
         while (filled < width) {
            target[index] = color;
            ++filled;
            ++index;
         }

         total += width;
         color ^= true;
      }

      return total;
   }

   @Override
   public BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints) {
      if (contents.isEmpty()) {
         throw new IllegalArgumentException("Found empty contents");
      } else {
         int defaultMargin = this.getDefaultMargin();
         EncodeHintType marginHint = EncodeHintType.MARGIN;
         int margin;
         if (hints.containsKey(marginHint)) {
            // The margin hint is parsed from its string form, so a non-numeric value throws
            // NumberFormatException.
            margin = Integer.parseInt(hints.get(marginHint).toString());
         } else {
            margin = defaultMargin;
         }

         boolean[] pattern = this.toBarPattern(contents);
         int patternLength = pattern.length;
         int fullWidth = margin + patternLength;
         int outputWidth = Math.max(200, fullWidth);
         int outputHeight = Math.max(1, 200);
         // Integer scale: a pattern of 95 with margin 10 gives full width 105, output width 200,
         // multiple 1 and a left offset of (200 - 95) / 2 = 52.
         int multiple = outputWidth / fullWidth;
         int outputX = (outputWidth - patternLength * multiple) / 2;
         BitMatrix output = new BitMatrix(outputWidth, outputHeight);
         int inputX = 0;

         while (inputX < patternLength) {
            if (pattern[inputX]) {
               output.setRegion(outputX, 0, multiple, outputHeight);
            }

            ++inputX;
            outputX += multiple;
         }

         return output;
      }
   }

   public int getDefaultMargin() {
      return 10;
   }

   public abstract boolean[] toBarPattern(String contents);
}
