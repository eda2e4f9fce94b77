/*
 * Accumulates a hash as hash * 31 + value hash, starting at 1, with null counting as 0.
 */
package unnamed;

public class HashBuilder {
   public int hash = 1;

   public final void addHash(Object value) {
      int valueHash;
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      this.hash = this.hash * 31 + valueHash;
   }
}
