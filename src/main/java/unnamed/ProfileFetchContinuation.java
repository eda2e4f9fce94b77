/*
 * Continuation for ProfileRepository2.fetchProfile: when resumed it saves the result, sets the top
 * bit of label, and calls fetchProfile again with 0L and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileFetchContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ProfileRepository2 owner;

   public ProfileFetchContinuation(ProfileRepository2 profileRepository, ContinuationImpl continuation) {
      super(continuation);
      this.owner = profileRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchProfile(0L, this);
   }
}
