/*
 * Continuation for AccountRepository.getSignedInAccount: when resumed, it stores the result and
 * calls that method again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation14 extends ContinuationImpl {
   public Object result;
   public int label;
   public final AccountRepository owner;

   public SuspendContinuation14(AccountRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks the call as a resumption rather than a first call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.getSignedInAccount(this);
   }
}
