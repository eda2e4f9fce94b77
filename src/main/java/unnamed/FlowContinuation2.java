/*
 * Continuation frame for ProductFlowProvider.loadProductAt. When resumed, it saves the result,
 * sets the sign bit of label to mark resumption, and calls loadProductAt again with index 0 and
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProductFlowProvider flow;

    public FlowContinuation2(ProductFlowProvider productFlowProvider, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.flow = productFlowProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.loadProductAt(0, this);
    }
}
