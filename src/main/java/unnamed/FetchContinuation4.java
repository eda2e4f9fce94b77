/*
 * Keeps the suspended state of ProfileUseCase.runSuspended(false, …); on resume it stores the
 * result, sets a flag bit in label, and calls runSuspended again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation4 extends ContinuationImpl {
   public final ProfileUseCase useCase;
   public Object result;
   public int label;

   public FetchContinuation4(ProfileUseCase var1, ContinuationImpl var2) {
      super(var2);
      this.useCase = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
      // unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.useCase.runSuspended(false, this);
   }
}
