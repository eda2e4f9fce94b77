/*
 * Resumption object for ProductRepository.loadCollection: invokeSuspend stores the delivered value
 * in result, sets the sign bit of label, then calls loadCollection again with 0 and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProductRepository this$0;

    public CollectionContinuation(ProductRepository productRepository, ContinuationImpl continuationVar) {
        super(continuationVar);
        this.this$0 = productRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCollection(0, this);
    }
}
