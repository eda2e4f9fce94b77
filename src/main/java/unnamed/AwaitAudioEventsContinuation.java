/*
 * Carries the suspended state of AudioControlFlowWaiter.awaitAudioEvents: label is the resume
 * point and result the value delivered on resumption, and invokeSuspend re-enters that method with
 * this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitAudioEventsContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final AudioControlFlowWaiter owner;

    public AwaitAudioEventsContinuation(AudioControlFlowWaiter audioControlFlowWaiter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = audioControlFlowWaiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitAudioEvents(0L, this);
    }
}
