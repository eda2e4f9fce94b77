/*
 * Continuation for ProfileRepository2.refreshProfileStore. On resume it records the result, sets
 * the sign bit of continuationState to mark a resumption, and re-enters refreshProfileStore with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileRefreshContinuation extends ContinuationImpl {
    public Object continuationResult;
    public int continuationState;
    public final ProfileRepository2 owner;

    public ProfileRefreshContinuation(ProfileRepository2 repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.continuationResult = result;
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.refreshProfileStore(this);
    }
}
