/*
 * Continuation that resumes the suspended sendMessage call on the captured holder.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TypedHolder this$0;

    public SuspendContinuation5(TypedHolder typedHolder, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = typedHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks a resumption, and sendMessage is then re-entered with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendMessage(null, null, this);
    }
}
