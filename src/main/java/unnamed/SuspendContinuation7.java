package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state for DatabaseHolder.awaitDatabase. Resumption re-enters it with the sign bit set on
 * label.
 */
public final class SuspendContinuation7 extends ContinuationImpl {
   public int label;
   public Object result;
   public final DatabaseHolder owner;

   public SuspendContinuation7(DatabaseHolder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.awaitDatabase(this);
   }
}
