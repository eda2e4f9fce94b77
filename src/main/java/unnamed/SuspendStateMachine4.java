/*
 * Continuation frame for one suspend call of the owner. Its fields keep values across suspension
 * points, and label records where to resume. On resume, invokeSuspend stores the result and
 * re-enters owner.execute with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine4 extends ContinuationImpl {
    public Object resultA;
    public Object resultB;
    public Object resultC;
    public Object resultD;
    public Object resultE;
    public Object resultF;
    public Object resultG;
    public int label;
    public final SuspendOwner owner;
    public FlowSource state;
    public Object suspendResult;

    public SuspendStateMachine4(SuspendOwner suspendOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // Setting the sign bit marks the label, so execute can tell a resumed frame from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
