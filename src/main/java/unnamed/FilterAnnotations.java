/*
 * Records only whether each of two annotation objects was supplied, not the objects themselves.
 * Equality and hashing depend on those two presence booleans alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FilterAnnotations {
   public final boolean hasGlobalFilters;
   public final boolean hasLanguageFilters;

   /**
    * Presence is decided by a null test, so two instances built from different non-null
    * annotations compare equal.
    */
   public FilterAnnotations(KeepFormatted globalFiltersAnnotation, Headers2 languageFiltersAnnotation) {
      this.hasGlobalFilters = globalFiltersAnnotation != null;
      this.hasLanguageFilters = languageFiltersAnnotation != null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof FilterAnnotations) {
            // areEqual on the boxed booleans gives the same result as comparing them with ==.
            if (!Intrinsics.areEqual((Object)this.hasGlobalFilters, (Object)((FilterAnnotations)other).hasGlobalFilters)) {
               return false;
            }

            if (!Intrinsics.areEqual((Object)this.hasLanguageFilters, (Object)((FilterAnnotations)other).hasLanguageFilters)) {
               return false;
            }

            return true;
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The leading 0 * 31 adds nothing; the two flags are mixed in the same order that equals
      // checks them.
      return (0 * 31 + Boolean.hashCode(this.hasGlobalFilters)) * 31 + Boolean.hashCode(this.hasLanguageFilters);
   }

   @Override
   public final String toString() {
      return "Annotations(globalFiltersAnnotation=" + null + ", languageFiltersAnnotation=" + null + ")";
   }
}
