/*
 * Continuation state for a suspended ProfileStateRepository.refresh(false, ...) call. On
 * resumption it stores the incoming result, marks the label, and calls refresh again with itself
 * so that refresh can pick up from the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileStateRepository owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set here marks this label as a resumption for refresh to detect.
        this.label |= 0x80000000;
        return this.owner.refresh(false, this);
    }

    public SuspendingContinuation(ProfileStateRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
