/*
 * Holds suspension state for LibraryListManager.deleteProfileProducts.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteProfileProductsContinuation extends ContinuationImpl {   public Object result;   public int label;
   public final LibraryListManager manager;

   public DeleteProfileProductsContinuation(LibraryListManager manager, ContinuationImpl completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Stores the resumed result, sets the sign bit of label, and re-enters deleteProfileProducts
      // with zero and this object as its continuation.
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.manager.deleteProfileProducts(0, this);
   }
}
