/*
 * Suspension state for AsyncCheck.check. On resume it stores the result in L$0, sets label's sign
 * bit and calls check again with this continuation, whose J$0 and label carry the saved progress.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AsyncCheckContinuation extends ContinuationImpl {
  public Object L$0;

  public long J$0;

  public int label;

  public final AsyncCheck this$0;

  public AsyncCheckContinuation(AsyncCheck asyncCheck, ContinuationImpl continuation) {
    super(continuation);
    this.this$0 = asyncCheck;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.L$0 = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.check(0L, this);
  }
}
