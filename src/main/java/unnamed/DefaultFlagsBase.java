/*
 * Abstract base for flag contracts: it passes null to its parent constructor and defines
 * INITIAL_VALUE as zero.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzb;

public abstract class DefaultFlagsBase extends zzb implements FlagsContract {
   public static final int INITIAL_VALUE;

   static {
      INITIAL_VALUE = 0;
   }

   protected DefaultFlagsBase() {
      super(null);
   }
}
