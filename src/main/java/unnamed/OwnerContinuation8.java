/*
 * Continuation frame for owner.awaitValue: on resume it stores the result, sets the top bit of
 * initForegroundSource, and calls awaitValue again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation8 extends ContinuationImpl {
   public Object result;
   public int initForegroundSource;
   public final TextAndImageBuilder owner;

   public OwnerContinuation8(TextAndImageBuilder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.initForegroundSource |= Integer.MIN_VALUE;
      return this.owner.awaitValue(null, this);
   }
}
