/*
 * Continuation object for MagazineIssuesRemoteMediator.execute. invokeSuspend saves the resumed
 * value in lastResult, sets the top bit of label, and calls execute again with two null arguments
 * and itself. The other public fields are left for execute to fill and read.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.paging.LoadType;

public final class MethodContinuation extends ContinuationImpl {

    public Object spilled;
    public PagingState state;
    public LoadType loadType;
    public int step;
    public Object lastResult;
    public int label;
    public final MagazineIssuesRemoteMediator owner;

    public MethodContinuation(MagazineIssuesRemoteMediator magazineIssuesRemoteMediator, ContinuationImpl continuation) {
        super(continuation);
        owner = magazineIssuesRemoteMediator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lastResult = obj;
        label |= 0x80000000;
        return owner.execute(null, null, this);
    }
}
