/*
 * Suspension state for BookSettingsRepository.updateBookSettings. On resume it stores the result
 * in L$0, sets label's sign bit and calls updateBookSettings again with this continuation, which
 * also carries a saved long in J$0 and an object in L$1.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileSuspendContinuation extends ContinuationImpl {
  public long J$0;

  public Object L$1;

  public Object L$0;

  public int label;

  public final BookSettingsRepository this$0;

  public ProfileSuspendContinuation(BookSettingsRepository bookSettingsRepository, Continuation continuation) {
    super(continuation);
    this.this$0 = bookSettingsRepository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.L$0 = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.updateBookSettings(0L, null, this);
  }
}
