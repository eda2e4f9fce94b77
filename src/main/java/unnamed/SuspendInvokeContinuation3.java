/*
 * Continuation that resumes ProfileRepository2.loadProfileSettingsSource. On resume it stores the
 * result and sets label's sign bit, which lets that method recognise this continuation and reuse
 * it when it re-enters.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation3 extends ContinuationImpl {
    public int label;
    public final ProfileRepository2 owner;
    public Object result;

    public SuspendInvokeContinuation3(ProfileRepository2 profileRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadProfileSettingsSource(this);
    }
}
