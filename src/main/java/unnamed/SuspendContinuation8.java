/*
 * Continuation frame for a suspend call in ProfileUseCase. It keeps the resume result and the
 * state label, then re-enters the owner's runSuspendedE with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileUseCase owner;

    public SuspendContinuation8(ProfileUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before re-entry so the owner can read it when it resumes.
        this.result = obj;
        // mark the call as resumed so the owner's state machine continues
        this.label |= Integer.MIN_VALUE;
        // Passing this frame lets the owner continue from the label saved in it.
        return this.owner.runSuspendedE(false, this);
    }
}
