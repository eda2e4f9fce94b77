/*
 * Supplies the result of zzpq.zzc() as the value of the ListSupplier2 zza() call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpq;

import java.util.List;

public final class AuthTokenSupplier implements ListSupplier2 {
   @Override
   public final Object zza() {
      List entries = FlagRegistry.ENTRIES;
      return zzpq.zzc();
   }
}
