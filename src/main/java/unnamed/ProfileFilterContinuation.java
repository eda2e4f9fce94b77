/*
 * Holds the suspended state of ProfileRepository2.loadProfileFilter, including a ProfileFilter and
 * one other saved value, so that call can resume.
 */
package unnamed;

import com.mirarel.nextory.models.profile.ProfileFilter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

 public final class ProfileFilterContinuation extends ContinuationImpl {

  public Object spilledValue;
  public ProfileFilter profileFilter;
  public Object result;
  public int label;
  public final ProfileRepository2 this$0;

  public ProfileFilterContinuation(ProfileRepository2 repository, ContinuationImpl continuation) {
    super(continuation);
            this.this$0 = repository;
        }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;

    // Resumption re-enters loadProfileFilter with zero, nulls and this object, so the real
    // arguments have to come from its fields.
    return this.this$0.loadProfileFilter(0L, null, null, this);
  }
}
