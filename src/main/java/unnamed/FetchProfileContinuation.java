/*
 * Coroutine continuation that stores the resumed value and label, then re-enters
 * ProfileRepository2.fetchProfile with 0L and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchProfileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileRepository2 repository;

    public FetchProfileContinuation(ProfileRepository2 repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Setting only the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchProfile(0L, this);
    }
}
