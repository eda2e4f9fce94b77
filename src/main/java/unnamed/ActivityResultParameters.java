/*
 * Immutable holder for the three values an activity result delivers: request code, result code and
 * an optional Intent. equals, hashCode and toString all read the same three fields, so two
 * instances with equal codes and equal intents compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

public final class ActivityResultParameters {
   public final int requestCode;
   public final int resultCode;
   public final Intent data;

   public ActivityResultParameters(int requestCode, int resultCode, Intent data) {
      this.requestCode = requestCode;
      this.resultCode = resultCode;
      this.data = data;
   }

   public final Intent getData() {
      return this.data;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof ActivityResultParameters)) {
         return false;
      } else {
         ActivityResultParameters activityResultParameters = (ActivityResultParameters)object;
         if (this.requestCode != activityResultParameters.requestCode) {
            return false;
         } else if (this.resultCode != activityResultParameters.resultCode) {
            return false;
         } else {
            // Intrinsics.areEqual treats two null intents as equal and otherwise defers to
            // Intent.equals.
            if (!Intrinsics.areEqual(this.data, activityResultParameters.data)) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31 multiplier; for requestCode 1, resultCode 2 and null data the hash is
      // (1*31+2)*31 = 1023.
      int result = (this.requestCode * 31 + this.resultCode) * 31;
      Intent data = this.data;
      return result + (data == null ? 0 : data.hashCode());
   }

   @Override
   public final String toString() {
      return "ActivityResultParameters(requestCode=" + this.requestCode + ", resultCode=" + this.resultCode + ", data=" + this.data + ')';
   }
}
