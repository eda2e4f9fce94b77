/*
 * Value pair of a string id and a count, with equality and hashing over both fields.
 */
package unnamed;

public final class CounterDetails {
   public final int count;
   public final int stringId;

   public CounterDetails(int stringId, int count) {
      this.stringId = stringId;
      this.count = count;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         return other instanceof CounterDetails && this.stringId == ((CounterDetails)other).stringId && this.count == ((CounterDetails)other).count;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // For example, stringId 2 and count 5 give 67; on overflow the int wraps silently.
      return this.stringId * 31 + this.count;
   }

   @Override
   public final String toString() {
      return "CounterDetails(stringId=" + this.stringId + ", count=" + this.count + ")";
   }
}
