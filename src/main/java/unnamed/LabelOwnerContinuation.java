/*
 * Continuation for ObjectHolder.fetchList. On resume it records the value, sets the sign bit of
 * label and calls fetchList(0, this) again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LabelOwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ObjectHolder holder;

    public LabelOwnerContinuation(ObjectHolder objectHolder, ContinuationImpl continuation) {
        super(continuation);
        this.holder = objectHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.fetchList(0, this);
    }
}
