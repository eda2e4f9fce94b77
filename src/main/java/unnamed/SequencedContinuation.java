/*
 * Suspension state for the repository's fetchByParams. On resume it stores the result, sets the
 * sign bit of label and calls fetchByParams again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SequencedContinuation extends ContinuationImpl {
  public Object result;
  public final ContentRepository this$0;
  public int label;

  public SequencedContinuation(ContentRepository repository, ContinuationImpl continuation) {
    super(continuation);
    this.this$0 = repository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.fetchByParams(null, this);
  }
}
