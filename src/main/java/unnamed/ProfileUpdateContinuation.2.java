package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended updateProfile call.
 */
public final class ProfileUpdateContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ProfileRepository2 owner;

   public ProfileUpdateContinuation(ProfileRepository2 profileRepository2, ContinuationImpl continuation) {
      super(continuation);
      this.owner = profileRepository2;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume; the placeholder arguments are not real input.
      this.label |= Integer.MIN_VALUE;
      return this.owner.updateProfile(0L, null, null, this);
   }
}
