/*
 * Continuation frame that resumes StageFlowCollector.emit. invokeSuspend saves the result, sets
 * the label's sign bit to flag a resumed frame, and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorSuspend extends ContinuationImpl {
   public Object result;
   public int label;
   public final StageFlowCollector flow;

   public FlowCollectorSuspend(StageFlowCollector flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
