/*
 * Continuation state for a suspending call to ContentRepository.fetchRange. invokeSuspend stores
 * the resumed result, sets the sign bit of label, and re-enters fetchRange with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {

  public final ContentRepository owner;
  public Object result;
  public int label;

  public SuspendLambdaContinuation(ContentRepository repository, ContinuationImpl completion) {
    super(completion);
    owner = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label = label | Integer.MIN_VALUE;
    return owner.fetchRange(0L, 0L, this);
  }
}
