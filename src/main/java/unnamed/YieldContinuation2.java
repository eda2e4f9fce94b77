/*
 * Suspension frame for ChatUsage.loadAfterDelay. On resume it stores the result, sets the sign bit
 * of label, and calls loadAfterDelay again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class YieldContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatUsage owner;

    public YieldContinuation2(ChatUsage chatUsage, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatUsage;
    }

    @Override // unnamed.Qf0
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed, so the call can continue from its saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAfterDelay(0L, this);
    }
}
