/*
 * Resumes a suspended AsyncCheck.check call: on resumption it stores the delivered result, sets
 * the top bit of label while keeping its lower bits, and re-enters check with itself as the
 * continuation.
 */
package unnamed;

public final class AsyncCheckContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AsyncCheck owner;

   public AsyncCheckContinuation(AsyncCheck asyncCheck, ContinuationImpl continuation) {
      super(continuation);
      this.owner = asyncCheck;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.check(this);
   }
}
