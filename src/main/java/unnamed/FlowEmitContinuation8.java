/*
 * Holds the state of a suspended FlowMapper.emit call and re-enters emit when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation8 extends ContinuationImpl {
   public int label;
   public Object result;
   public final FlowMapper flow;

   public FlowEmitContinuation8(FlowMapper flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label is set as a marker before re-entry, and emit receives null as its
      // value.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit((Object)null, this);
   }
}
