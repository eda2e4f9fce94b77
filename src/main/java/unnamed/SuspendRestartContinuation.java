/*
 * Continuation for ProductRepository.getReviews. It stores the resumed result, sets the sign bit
 * of label and calls getReviews again with 0 and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRestartContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final ProductRepository owner;

  public SuspendRestartContinuation(ProductRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.getReviews(0, this);
  }
}
