/*
 * Holds a start and a size. endRange builds a range beginning at start plus size, so start 4 and
 * size 3 give OffsetRange(7, 1).
 */
package unnamed;

public abstract class IntSpan {
   public final int size;
   public final int start;

   public IntSpan(int start, int size) {
      this.start = start;
      this.size = size;
   }

   public static OffsetRange endRange(IntSpan span) {
      return new OffsetRange(span.start + span.size, 1);
   }

   public static OffsetRange emptyRange() {
      return new OffsetRange(0, 1);
   }
}
