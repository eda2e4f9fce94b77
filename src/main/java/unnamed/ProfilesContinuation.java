/*
 * Suspension state for ProfileRepository2.fetchProfiles. On resume the result goes into L$0,
 * label's sign bit is set, and fetchProfiles is called again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfilesContinuation extends ContinuationImpl {
  public Object L$0;

  public int label;

  public final ProfileRepository2 this$0;

  public ProfilesContinuation(ProfileRepository2 profileRepository, ContinuationImpl continuation) {
    super(continuation);
    this.this$0 = profileRepository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.L$0 = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.fetchProfiles(0L, this);
  }
}
