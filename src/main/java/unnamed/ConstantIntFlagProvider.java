package unnamed;

import com.google.android.gms.internal.measurement.zzpb;

import java.util.List;

/**
 * Supplies a measurement flag, narrowed to an int.
 */
public final class ConstantIntFlagProvider implements ListSupplier2 {
   @Override
   public final Object zza() {
      // Reading the registry makes sure it is initialised before the flag is read.
      List flags = FlagRegistry.flags;
      // The narrowing cast drops any high bits of the value returned.
      return (int) zzpb.zzn();
   }
}
