/*
 * Continuation that holds the state of a suspended emit call on the switching flow collector, so
 * that the call can resume later.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation46 extends ContinuationImpl {
   public int label;
   public Object result;
   public SwitchingFlowCollector3 savedFlow;
   public ActivityHolder2 collector;
   public final SwitchingFlowCollector3 flow;

   public EmitContinuation46(SwitchingFlowCollector3 flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells emit that this is a resumption, so it reads label and the saved
      // fields instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
