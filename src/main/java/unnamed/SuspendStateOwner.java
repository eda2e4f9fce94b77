/*
 * Suspension frame for ProductRepository.fetchReview, keeping the result and label while the call
 * is suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateOwner extends ContinuationImpl {

    public final ProductRepository owner;
    public int label;
    public Object result;

    public SuspendStateOwner(ProductRepository productRepository, ContinuationImpl continuationFrame) {
        super(continuationFrame);
        this.owner = productRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes fetchReview treat this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchReview(0, this);
    }
}
