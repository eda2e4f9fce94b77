/*
 * Suspension state for ProfileSyncService.emitHistory: the resume result, the label and the owning
 * service.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation17 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileSyncService owner;

    public SuspendContinuation17(ProfileSyncService profileSyncService, ContinuationImpl qf) {
        super(qf);
        this.owner = profileSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the label before re-entering emitHistory with 0 and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitHistory(0, this);
    }
}
