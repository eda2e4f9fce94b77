/*
 * Saved state for resuming a suspended updateEntry call on the repository: result keeps the value
 * it resumes with, and label its progress.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState4 extends ContinuationImpl {
   public int label;
   public Object result;
   public final ProfileStateRepository repository;

   public ContinuationState4(ProfileStateRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this object as a resumption, so updateEntry reuses it
      // instead of wrapping a new continuation.
      this.label |= Integer.MIN_VALUE;
      return this.repository.updateEntry(0L, null, this);
   }
}
