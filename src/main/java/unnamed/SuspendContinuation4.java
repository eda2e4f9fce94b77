/*
 * Resumable state for a suspended login call on AuthRepository2. It stores the result delivered on
 * resumption, sets the label's sign bit, and re-enters login with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthRepository2 this$0;

    public SuspendContinuation4(AuthRepository2 authRepository2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepository2;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.login(null, this);
    }
}
