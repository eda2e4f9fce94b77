/*
 * Saves the suspended state of ProfileUseCase.execute: resuming stores the result, sets label's
 * sign bit to mark a resumed call, and re-enters execute with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileUseCaseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProfileUseCase this$0;

    public ProfileUseCaseContinuation(ProfileUseCase profileUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = profileUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
