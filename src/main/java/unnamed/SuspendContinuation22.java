/*
 * Continuation for the suspend function fetchRecommended. On resumption it stores the result and
 * sets the label's sign bit, then re-enters fetchRecommended with zero and null arguments and
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation22 extends ContinuationImpl {
   public final RecommendedProductRepository owner;
   public Object spilled;
   public int label;
   public Object result;

   public SuspendContinuation22(RecommendedProductRepository repo, ContinuationImpl completion) {
      super(completion);
      this.owner = repo;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // The sign bit marks this as a resumed call, so the function reuses this continuation
      // instead of starting fresh.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchRecommended(0, null, null, null, 0, null, this);
   }
}
