/*
 * Suspension frame for ItemRepositoryFetcher.fetchItems; resuming stores the result and re-enters
 * fetchItems with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRepoCall extends ContinuationImpl {

    public final ItemRepositoryFetcher repo;
    public int label;
    public Object result;

    public SuspendRepoCall(ItemRepositoryFetcher itemRepositoryFetcher, ContinuationImpl continuationFrame) {
        super(continuationFrame);
        this.repo = itemRepositoryFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit distinguishes a resume from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.repo.fetchItems(null, false, this);
    }
}
