/*
 * Holds the suspended state of FeatureFlagStore.f: on resume it stores the result, sets the sign
 * bit of label and calls f again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeatureFlagStoreContinuation extends ContinuationImpl {
    public Object result;
    public final FeatureFlagStore store;
    public int label;

    public FeatureFlagStoreContinuation(FeatureFlagStore featureFlagStore, ContinuationImpl qf) {
        super(qf);
        this.store = featureFlagStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label is what the coroutine state machine reads to tell a resumption
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.store.f(this);
    }
}
