/*
 * Continuation object for LoginUseCase.restoreSession. invokeSuspend stores the resumed value in
 * result, sets the top bit of label, and calls restoreSession again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoginUseCase stateMachine;

    public ResumableContinuation4(LoginUseCase loginUseCase, ContinuationImpl continuation) {
        super(continuation);
        stateMachine = loginUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return stateMachine.restoreSession(this);
    }
}
