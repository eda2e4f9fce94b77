/*
 * Continuation for a suspending load call on its owner. invokeSuspend saves the resumed result,
 * sets the sign bit of resumeLabel and calls load again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation16 extends ContinuationImpl {
   public final ServiceHolder3 owner;
   public Object result;
   public int resumeLabel;

   public SuspendContinuation16(ServiceHolder3 owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // high bit marks the call as a resumption
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.owner.load(0, null, null, null, null, null, this);
   }
}
