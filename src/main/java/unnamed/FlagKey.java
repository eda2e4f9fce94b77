/*
 * Value key pairing an int code with an enabled flag; two keys are equal only when both parts
 * match.
 */
package unnamed;

public final class FlagKey {
   public final int code;
   public final boolean enabled;

   public FlagKey(int code, boolean enabled) {
      this.code = code;
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o == null || FlagKey.class != o.getClass()) {
            return false;
         }

         FlagKey other = (FlagKey)o;
         if (this.code != other.code || this.enabled != other.enabled) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int code = this.code;
      // For example, code 3 with enabled true hashes to 3*31+1 = 94, and with enabled false to 93.
      return code * 31 + (this.enabled ? 1 : 0);
   }
}
