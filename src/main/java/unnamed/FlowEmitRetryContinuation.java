/*
 * Keeps the label and last result for a suspended emit on its FlowMapper and restarts emit on
 * resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitRetryContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final FlowMapper flow;

   public FlowEmitRetryContinuation(FlowMapper flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The sign bit flags the label before emit is called again with a null value.
      return this.flow.emit((Object)null, this);
   }
}
