/*
 * Continuation frame for SuspendHandler.process. It keeps the owner, a Buffer2 held across
 * suspension, the resumed result and a label. Resuming stores the result, sets label's sign bit
 * and calls process again with a null argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
    public Buffer2 state;
    public final SuspendHandler owner;
    public Object result;
    public int label;

    public CollectContinuation2(SuspendHandler owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return SuspendHandler.process(this.owner, null, this);
    }
}
