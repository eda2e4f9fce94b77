/*
 * Immutable pair of longs named as lower and upper bounds, with no check of their order.
 */
package unnamed;

public final class LongPair3 {
   public final long lowerBound;
   public final long upperBound;

   public LongPair3(long lowerBound, long upperBound) {
      this.lowerBound = lowerBound;
      this.upperBound = upperBound;
   }
}
