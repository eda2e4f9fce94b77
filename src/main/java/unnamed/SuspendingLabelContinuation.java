/*
 * Resumes ProductRepository.postReview after a suspension, storing the result and flagging the
 * label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingLabelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProductRepository this$0;

    public SuspendingLabelContinuation(ProductRepository productRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = productRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The 0, 0 and null arguments are fixed; resumed state travels in this continuation.
        return this.this$0.postReview(0, 0, this, null);
    }
}
