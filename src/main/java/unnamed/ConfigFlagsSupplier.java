/*
 * Supplies zzpb.zzk() narrowed to int, returned through zza() boxed as an Integer.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpb;

import java.util.List;

public final class ConfigFlagsSupplier implements ListSupplier2 {
   @Override
   public final Object zza() {
      List entries = FlagRegistry.ENTRIES;
      return (int) zzpb.zzk();
   }
}
