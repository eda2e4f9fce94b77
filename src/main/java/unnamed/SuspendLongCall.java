/*
 * Continuation state for FeatureFlagStore.isEnabled. On resume it stores the result and calls
 * isEnabled again with itself, so the method can read label, result and savedLong and continue
 * from its suspension point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLongCall extends ContinuationImpl {
    public Object result;
    public long savedLong;
    public int label;
    public final FeatureFlagStore owner;

    public SuspendLongCall(FeatureFlagStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        label |= Integer.MIN_VALUE;
        return owner.isEnabled(0L, this);
    }
}
