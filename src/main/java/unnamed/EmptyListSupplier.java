package unnamed;

import com.google.android.gms.internal.measurement.zzpb;

import java.util.List;

/**
 * Supplies the flag-backed list value for this flag.
 */
public final class EmptyListSupplier implements ListSupplier2 {
   @Override
   public final Object get() {
      return zza();
   }

   public final Object zza() {
      // Reading the field makes sure FlagRegistry is initialised.
      List flags = FlagRegistry.FLAGS;
      // Touches FLAGS first so the registry's static setup has run before the value is read.
      return zzpb.zzz();
   }
}
