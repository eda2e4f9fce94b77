/*
 * Coroutine frame for FeatureFlagStore.loadFlags: on resume it saves the result, sets the sign bit
 * of resumeState to mark itself resumed, and calls loadFlags again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation4 extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final FeatureFlagStore store;

    public LoadContinuation4(FeatureFlagStore featureFlagStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = featureFlagStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.store.loadFlags(0, 0, this);
    }
}
