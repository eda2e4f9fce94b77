/*
 * Continuation frame that records the resumed result, sets label's sign bit and calls
 * ProductFlowProvider.loadProducts again with null, zeros and itself. The suspended load then
 * continues from its saved state.
 */
package unnamed;

public final class FlowCollectContinuation4 extends SuspendFrame {
    public int label;
    public Object result;
    public final ProductFlowProvider this$0;

    public FlowCollectContinuation4(ProductFlowProvider productFlowProvider, SuspendFrame completion) {
        super(completion);
        this.this$0 = productFlowProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadProducts(null, 0, 0, this);
    }
}
