/*
 * Holds the suspended state of ProfileUseCase.checkFlag so that call can be resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileUseCaseContinuation extends ContinuationImpl {

  public Object result;

  public int label;

  public final ProfileUseCase owner;

  public ProfileUseCaseContinuation(ProfileUseCase owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    // Saves the result, sets the top bit of label and calls checkFlag again with this object as
    // its continuation.
    return this.owner.checkFlag(this);
  }
}
