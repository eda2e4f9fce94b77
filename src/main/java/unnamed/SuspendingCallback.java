/*
 * Continuation frame that resumes BannerPreferences.handle. invokeSuspend saves the result, sets
 * the label's sign bit to flag a resumed frame, and calls handle again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallback extends ContinuationImpl {
   public Object result;
   public int label;
   public final BannerPreferences owner;

   public SuspendingCallback(BannerPreferences owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.handle(null, this);
   }
}
