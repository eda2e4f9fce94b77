/*
 * Suspension state for ProductRepository.getRatingsSummary. Resuming stores the result, sets
 * label's sign bit, and calls getRatingsSummary again with 0 and this object to continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public final ProductRepository owner;
    public Object result;
    public int label;

    public SuspendCallContinuation2(ProductRepository productRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = productRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getRatingsSummary(0, this);
    }
}
