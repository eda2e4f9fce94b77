/*
 * A LazyScope whose isEmpty always returns false, whatever its computation yields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class NeverEmptyScope extends LazyScope {
   public NeverEmptyScope(BaseLoader storageManager, Function0 computation) {
      super(storageManager, computation);
      // Runs after super, so the superclass receives storageManager before it is checked.
      Intrinsics.checkNotNullParameter(storageManager, "storageManager");
   }

   @Override
   public final boolean isEmpty() {
      return false;
   }
}
