/*
 * Keeps the resumed result and label of a suspended FacetedPathRequest.load call and re-enters
 * load when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoopContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final FacetedPathRequest owner;

   public LoopContinuation(FacetedPathRequest owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-entry always passes 0 for both integer arguments, after the label's sign bit is set.
      return this.owner.load(0, 0, this);
   }
}
