/*
 * Continuation object that lets FeatureFlagStore.fetchFlags be resumed after it suspends.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation13 extends ContinuationImpl {
    public final FeatureFlagStore store;
    public Object result;
    public int label;

    public SuspendContinuation13(FeatureFlagStore store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering fetchFlags with this object. The lower
        // bits are unchanged, so a label of 2 still carries 2 in them.
        this.label |= Integer.MIN_VALUE;
        return this.store.fetchFlags(this);
    }
}
