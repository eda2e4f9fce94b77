/*
 * Continuation for ProductRepository.refreshProducts, with room for one saved int. On resume it
 * stores the result, sets the sign bit of label and calls refreshProducts(0, this) again, with
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final ProductRepository repository;

    public OwnerContinuation(ProductRepository productRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = productRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshProducts(0, this);
    }
}
