package unnamed;

import com.google.android.gms.internal.measurement.zzrj;

import java.util.List;

public final class EmptyListSupplier2 implements FlagSupplier {
   @Override
   public final Object emptyList() {
      // Reads the holder's static list before delegating
      List defaults = FlagsHolder.DEFAULTS;
      return zzrj.zzf();
   }
}
