package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NeverEmptyScope extends LazyScope {
   public NeverEmptyScope(BaseLoader storageManager, ResultSupplier computation) {
      super(storageManager, computation);
      Intrinsics.checkNotNullParameter(storageManager, "storageManager");
   }

   @Override
   public final boolean isEmpty() {
      return false;
   }
}
