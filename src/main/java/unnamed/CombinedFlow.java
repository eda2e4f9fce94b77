/*
 * A Flow that, when collected, merges its source flows through the coroutine library's internal
 * combineInternal routine. The mode chosen at construction picks the array factory and the
 * transform variant passed to that routine.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class CombinedFlow implements Flow {
   /**
    * Only 0 has its own branch; every other value takes the default branch.
    */
   public final int mode;
   public final Flow[] flows;

   public CombinedFlow(Flow[] flows, int mode) {
      this.mode = mode;
      this.flows = flows;
   }

   @Override
   public Object collect(final FlowCollector collector, Continuation continuation) {
      switch (this.mode) {
         case 0: {
            final Flow[] sources = this.flows;
            // Mode 0 pairs FlowArrayFactory with transform variant 0, while the default branch
            // pairs DispatchingLambda2 (given 24) with variant 1.
            final FlowArrayFactory arrayFactory = new FlowArrayFactory(sources, 0);
            final FlattenFlowLambda transform = new FlattenFlowLambda(3, 0, (Continuation)null);
            Object result = CombineKt.combineInternal(collector, sources, arrayFactory, transform, continuation);
            // A suspended combine returns the suspension marker unchanged so the calling coroutine
            // can resume later; a completed combine falls through to return Unit.
            if (result == SuspendMarker.COROUTINE_SUSPENDED) {
               return result;
            }
            break;
         }
         default: {
            final Flow[] sources = this.flows;
            final DispatchingLambda2 arrayFactory = new DispatchingLambda2(sources, 24);
            final FlattenFlowLambda transform = new FlattenFlowLambda(3, 1, (Continuation)null);
            Object result = CombineKt.combineInternal(collector, sources, arrayFactory, transform, continuation);
            if (result == SuspendMarker.COROUTINE_SUSPENDED) {
               return result;
            }
         }
      }

      return UnitResult.INSTANCE;
   }

}
