/*
 * Continuation object that carries a resumed value back into its owner's runSuspending call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {

    public int label;

    public final ContinuationOwner owner;
    public Object result;

    public ContinuationState2(ContinuationOwner owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of label, then re-enters the owner with
        // this continuation as the last argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspending(0, 0, this);
    }
}
