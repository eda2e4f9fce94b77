/*
 * Keeps the label and resumed result of a suspended CatalogRepository.getBook call and re-enters
 * getBook with itself on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link CatalogRepository#getBook}. */
public final class ContinuationOfK0 extends ContinuationImpl {
    public int label;
    public Object result;
    public final CatalogRepository owner;

    /**
     * Takes a plain Continuation as its completion, where the other continuation classes here take
     * a ContinuationImpl.
     */
    public ContinuationOfK0(CatalogRepository catalogRepository, Continuation continuation) {
        super(continuation);
        this.owner = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getBook(0L, this);
    }
}
