/*
 * Value that pairs a non-null hint with the generation number it belongs to. Two instances are
 * equal only when both parts match, so the same hint under generation 2 differs from the same hint
 * under generation 1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GenerationalHint {
   public final int generationId;
   public final K04 hint;

   public GenerationalHint(int generationId, K04 hint) {
      Intrinsics.checkNotNullParameter(hint, "hint");
      this.generationId = generationId;
      this.hint = hint;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GenerationalHint)) {
         return false;
      } else {
         GenerationalHint that = (GenerationalHint)other;
         if (this.generationId != that.generationId) {
            return false;
         } else {
            return Intrinsics.areEqual(this.hint, that.hint);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashes as the generation times 31 plus the hint's hash, consistent with equals.
      return this.hint.hashCode() + this.generationId * 31;
   }

   @Override
   public final String toString() {
      return "GenerationalViewportHint(generationId=" + this.generationId + ", hint=" + this.hint + ")";
   }
}
