package unnamed;

import com.google.android.gms.internal.measurement.zzqo;

import java.util.List;

public final class ConstantsSupplier implements ListSupplier2 {
   @Override
   public final Object get() {
      // Reading the field makes sure the registry class is initialized first.
      List registered = SupplierRegistry.ENTRIES;
      return zzqo.zza();
   }
}
