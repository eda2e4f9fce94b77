/*
 * Continuation state for TypedHolder.load. On resumption it stores the result, marks the label,
 * and calls load again with this same continuation, so that load can resume from the saved label
 * and result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation18 extends ContinuationImpl {
    public int label;
    public final TypedHolder this$0;
    public Object result;

    public SuspendContinuation18(TypedHolder typedHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = typedHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the callee that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(0, 0, this);
    }
}
