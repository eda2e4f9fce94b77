/*
 * Flow wrapper that, on each collect, hands the upstream flow a BookSettingsCollector built from
 * the downstream collector and timeMillis. kind 0 uses mode 0 with any flow, while any other kind
 * uses mode 2 and needs flow to be an IndexedFlow.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class TimedFlow implements Flow {
   public final int kind;
   public final Flow flow;
   public final long timeMillis;

   public TimedFlow(Flow flow, long timeMillis, int kind) {
      this.kind = kind;
      this.flow = flow;
      this.timeMillis = timeMillis;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      switch (this.kind) {
         case 0: {
            Object result = this.flow.collect(new BookSettingsCollector(collector, this.timeMillis, 0), continuation);
            // COROUTINE_SUSPENDED is passed through so the caller suspends; any finished result is
            // replaced by Unit.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
         default: {
            Object result = ((IndexedFlow)this.flow).collect(new BookSettingsCollector(collector, this.timeMillis, 2), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }

            return result;
         }
      }
   }
}
