/*
 * Continuation for a suspended FacetedPathRequest.execute call that stores the resumed result and
 * re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FacetedPathRequest owner;

    public ResumingContinuation(FacetedPathRequest owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters execute with two zero arguments and this continuation, whose label and result
        // carry the resumed state.
        return this.owner.execute(0, 0, this);
    }
}
