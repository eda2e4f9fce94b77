/*
 * Continuation for MultiRoleHolder.prefetchUpcoming. On resume it stores the result, sets the sign
 * bit of label, and re-enters prefetchUpcoming with itself, so execution continues from the saved
 * label. The flow, key and version fields hold values across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefetchContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final MultiRoleHolder outer;
   public PlaybackPlayer flow;
   public ItemKey key;
   public long version;

   public PrefetchContinuation(MultiRoleHolder outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.prefetchUpcoming(null, this);
   }
}
