/*
 * A key made of a StringPairKey and a name. Two keys are equal only when both parts are equal.
 */
package unnamed;

public final class CompositeKey2 {
   public final StringPairKey key;
   public final String name;

   /**
    * Both fields must be non-null, because hashCode and equals call methods on them directly.
    */
   public CompositeKey2(StringPairKey key, String name) {
      this.key = key;
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else {
         if (!(other instanceof CompositeKey2)) {
            return false;
         }

         CompositeKey2 compositeKey = (CompositeKey2)other;
         // Comparing hashes first rejects most unequal keys cheaply; equal keys always have equal
         // hashes, because the hash is the sum of the parts' hashes.
         if (this.hashCode() != compositeKey.hashCode()) {
            return false;
         }

         if (!this.key.equals(compositeKey.key)) {
            return false;
         }

         boolean namesEqual;
         if (this.name.equals(compositeKey.name)) {
            namesEqual = true;
         } else {
            namesEqual = false;
         }

         result = namesEqual;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode() + this.name.hashCode();
   }
}
