/*
 * Continuation for ProductRepository.postReviewForProduct. Resuming stores the result, sets the
 * sign bit of label and calls the method again with itself, passing null and 0 for the other
 * arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ ProductRepository collector;

    public FlowContinuation(ProductRepository collector, ContinuationImpl continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.postReviewForProduct(null, 0, null, this);
    }
}
