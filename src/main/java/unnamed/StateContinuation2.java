/*
 * Continuation that re-enters a DispatchHolder's suspending code. It stores the resumed result and
 * flags its label, then calls the owner with itself so the owner can read this state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
   public final DispatchHolder owner;
   public Object result;
   public int label;

   public StateContinuation2(DispatchHolder dispatchHolder, ContinuationImpl continuation) {
      super(continuation);
      this.owner = dispatchHolder;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Sets the sign bit of the label before resuming the owner
      this.label |= Integer.MIN_VALUE;
      // Passes this continuation back in, so the owner can pick up result and label from it.
      return this.owner.invokeOwner(0, 0, this);
   }
}
