/*
 * Resumption state for ProfileRepository2.refresh. It stores the resumed result, sets the sign bit
 * of label and re-enters refresh with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileRepository2 owner;

    public ResumeContinuation(ProfileRepository2 profileRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
