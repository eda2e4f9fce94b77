/*
 * Coroutine continuation that stores the resumed value and label, then re-enters
 * ProfileRepository2.selectProfile with 0 and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectProfileContinuation extends ContinuationImpl{
    public SelectProfileContinuation(ProfileRepository2 profileRepository2, ContinuationImpl continuation) {
        super(continuation);
        this.repository = profileRepository2;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Setting only the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.selectProfile(0, this);
    }

    public Object result;
    public int label;
    public final ProfileRepository2 repository;
}
