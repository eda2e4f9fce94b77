/*
 * Continuation for the suspending ProfileSyncService.emitStatus. On resumption it stores the
 * result, sets the sign bit of label so emitStatus can tell a resumed call from a fresh one, and
 * calls emitStatus again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationImpl extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileSyncService owner;

    public SuspendContinuationImpl(ProfileSyncService profileSyncService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = profileSyncService;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitStatus(0, this);
    }
}
