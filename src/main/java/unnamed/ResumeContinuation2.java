/*
 * A continuation that, when resumed, stores the result and re-enters owner.processInput with
 * itself, so the owner's suspended work carries on from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
   public long spilledLong;
   public int spilledInt;
   public Object result;
   public int state;
   public final InputStateHolder owner;

   public ResumeContinuation2(InputStateHolder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of state is set before re-entry, which marks the call as a resume rather than
      // a fresh start.
      this.state |= Integer.MIN_VALUE;
      return this.owner.processInput(0, 0L, this);
   }
}
