/*
 * Continuation for a suspend call to the repository's emitWarning. On resume it stores the result,
 * sets the sign bit of the label, and calls emitWarning again with itself, so the call can tell it
 * is being resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine3 extends ContinuationImpl {
   public int savedValue;
   public Object result;
   public int label;
   public final AccountRepository2 repository;

   public SuspendStateMachine3(AccountRepository2 repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      AccountRepository2 owner = this.repository;
      this.label |= Integer.MIN_VALUE;
      return owner.emitWarning(0, this, false);
   }
}
