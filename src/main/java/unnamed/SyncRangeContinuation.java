/*
 * Holds the suspended state of CatalogRepository.syncRange; invokeSuspend saves the resumed
 * result, sets label's sign bit and re-enters syncRange with 0L, 0L, false and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRangeContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final CatalogRepository owner;

    public SyncRangeContinuation(CatalogRepository catalogRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncRange(0L, 0L, false, this);
    }
}
