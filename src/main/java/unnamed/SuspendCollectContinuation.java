package unnamed;

/**
 * Continuation for the suspending collect of the flag store; keeps the result and label across
 * suspension.
 */
public final class SuspendCollectContinuation extends Qf0 {
    public Object result;
    public int label;
    public final FeatureFlagStore this$0;

    public SuspendCollectContinuation(FeatureFlagStore featureFlagStore, Qf0 continuationImpl) {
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
