/*
 * Continuation frame that resumes SearchPageCollector.emit. invokeSuspend saves the result, sets
 * the label's sign bit to flag a resumed frame, and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorSuspendTwo extends ContinuationImpl {
   public Object result;
   public int label;
   public final SearchPageCollector flow;

   public FlowCollectorSuspendTwo(SearchPageCollector flow, Continuation continuation) {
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
