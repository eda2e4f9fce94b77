/*
 * Continuation for a suspended FeatureFlagStore.fetch call. On resume it stores the result, marks
 * the label, and calls fetch again with 0L and itself, so fetch can carry on from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FeatureFlagStore store;

    public SuspendContinuation12(FeatureFlagStore store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        return this.store.fetch(0L, this);
    }
}
