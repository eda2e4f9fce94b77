/*
 * Holds the suspended state of ResultUnwrapper.transferChunks so that function can resume later,
 * keeping its callbacks, counters, timing and last result in fields between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChunkTransferContinuation extends ContinuationImpl {
   public Function1 loadCallback;
   public Function1 storeCallback;
   public Function3 pipeline;
   public long startTime;
   public int step;
   public int count;
   public int limit;
   public Object result;
   public int label;

   /**
    * Stores the resumed result and sets the sign bit of label, leaving its lower bits as they
    * were, then calls transferChunks again with this object.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ResultUnwrapper.transferChunks(null, 0L, 0, null, null, this);
   }

   public ChunkTransferContinuation(Continuation completion) {
      super(completion);
   }
}
