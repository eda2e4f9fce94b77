/*
 * Resumes a suspended ProfileUseCase.runSuspendedB call: it keeps the resume value, sets the sign
 * bit of label, then calls runSuspendedB(false, this) again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileUseCase owner;

    public ToggleContinuation(ProfileUseCase profileUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = profileUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspendedB(false, this);
    }
}
