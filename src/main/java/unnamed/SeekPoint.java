/*
 * Immutable pair of a time in microseconds and a byte position, compared and hashed by both; START
 * is the zero point.
 */
package unnamed;

public final class SeekPoint {
   public static final SeekPoint START = new SeekPoint(0L, 0L);
   public final long position;
   public final long timeUs;

   /**
    * Argument order is time first, then position, which is the reverse of the field order.
    */
   public SeekPoint(long timeUs, long position) {
      this.timeUs = timeUs;
      this.position = position;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && SeekPoint.class == other.getClass()) {
         SeekPoint that = (SeekPoint) other;
         return this.timeUs == that.timeUs && this.position == that.position;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Each long is truncated to an int before the two are added. timeUs 1 and position 2 give
      // 33.
      return (int) (this.timeUs * 31L) + (int) this.position;
   }

   @Override
   public final String toString() {
      return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
   }
}
