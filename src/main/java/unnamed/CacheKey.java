/*
 * Immutable key made of an item key, a sequence number and a pause position. Equality and hashing
 * use all three, so it can index hash-based maps.
 */
package unnamed;

public final class CacheKey {
   public final ItemKey key;
   public final long originalSequenceNumber;
   public final long pausePosition;

   /**
    * key must not be null, because equals and hashCode call methods on it.
    */
   public CacheKey(ItemKey key, long originalSequenceNumber, long pausePosition) {
      super();
      this.key = key;
      this.originalSequenceNumber = originalSequenceNumber;
      this.pausePosition = pausePosition;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CacheKey)) {
         return false;
      } else {
         CacheKey that = (CacheKey)other;
         long otherSequenceNumber = that.originalSequenceNumber;
         if (this.originalSequenceNumber != otherSequenceNumber) {
            return false;
         } else if (!this.key.equals(that.key)) {
            return false;
         } else {
            return this.pausePosition == that.pausePosition;
         }
      }
   }

   @Override
   public final int hashCode() {
      long sequenceNumber = this.originalSequenceNumber;
      // Uses the usual 31-multiplier hash. Each long is folded to an int by XORing its high and
      // low halves, so 0x1_00000002 folds to 3.
      int result = (this.key.hashCode() + (217 + (int)(sequenceNumber ^ sequenceNumber >>> 32)) * 31) * 31;
      long position = this.pausePosition;
      return result + (int)(position >>> 32 ^ position);
   }
}
