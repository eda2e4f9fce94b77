/*
 * Holds suspension state for BookSettingsCollector.emit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {   public Object result;   public int label;
   public final BookSettingsCollector collector;

   public EmitContinuation(BookSettingsCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Stores the resumed result, sets the sign bit of label, and re-enters emit with a null
      // value and this object as its continuation.
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
