/*
 * Holds the suspended state of FeatureFlagStore.collect, namely the resumed result and a
 * state-machine label. When resumed, it saves the result and re-enters collect with null and false
 * for the arguments, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FeatureFlagStore this$0;

    public SuspendCollectContinuation(FeatureFlagStore featureFlagStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = featureFlagStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, false, this);
    }
}
