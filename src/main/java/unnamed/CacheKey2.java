/*
 * Immutable key that pairs a string with a map of extras, stored after passing through
 * EmptyListHolder.D. Equality and hashing use both parts, so two keys with the same string but
 * different extras are distinct.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class CacheKey2 {
   public final String key;
   public final Map extras;

   public CacheKey2(String key, Map extras) {
      this.key = key;
      this.extras = EmptyListHolder.D(extras);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof CacheKey2) {
         CacheKey2 that = (CacheKey2)other;
         String otherKey = that.key;
         if (Intrinsics.areEqual(this.key, otherKey) && Intrinsics.areEqual(this.extras, that.extras)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Hashes as the key hash times 31 plus the extras hash, which matches the two fields equals
      // compares. Both fields must be non-null to hash.
      return this.extras.hashCode() + this.key.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("Key(key=")).append(this.key).append(", extras=");
      Map extras = this.extras;
      return CommonUtils3.appendMapChar(builder, extras, ')');
   }
}
