/*
 * Suspension frame for ProductRepository.fetchProductsPage: pagingState, items, key and pageIndex
 * hold its locals across suspensions, result holds the last resume value, and flags holds the
 * state label; invokeSuspend re-enters fetchProductsPage with this frame.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemeCollectionContinuation extends ContinuationImpl {
    public PagingState pagingState;
    public List items;
    public String key;
    public int pageIndex;
    public Object result;
    public int flags;
    public final ProductRepository owner;

    public ThemeCollectionContinuation(final ProductRepository repository, final ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= 0x80000000;
        return this.owner.fetchProductsPage(null, 0, null, null, this);
    }
}
