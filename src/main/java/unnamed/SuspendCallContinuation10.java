/*
 * Holds the suspended state of loginWithApple on a LoginUseCase between resumptions. On resume it
 * stores the result, sets the sign bit of label to mark the call as a resumption, and calls
 * loginWithApple again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation10 extends ContinuationImpl {
    public LoginUseCase delegate;
    public Object result;
    public int label;
    public final LoginUseCase this$0;

    public SuspendCallContinuation10(LoginUseCase loginUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = loginUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loginWithApple(null, this);
    }
}
