/*
 * An action carrying one non-null string. Two actions are equal exactly when their strings are
 * equal, and the hash is the string's hash, so equal actions hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFirstNameAction extends ActionBase {
   public final String value;

   public UpdateFirstNameAction(String value) {
      super();
      // A null value throws here, which is what lets hashCode call value.hashCode() without a null
      // check.
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateFirstNameAction)) {
         return false;
      } else {
         UpdateFirstNameAction action = (UpdateFirstNameAction)other;
         return Intrinsics.areEqual(this.value, action.value);
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      // Prints as UpdateFirstName(value=, followed by the value and ")".
      StringBuilder builder = new StringBuilder("UpdateFirstName(value=");
      return CommonUtils2.appendTwoAndGet(builder, this.value, ")");
   }
}
