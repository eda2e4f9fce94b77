/*
 * Holds the suspended state of CategoryHolder.load, including gtdId between suspensions. On resume
 * it records the result, sets the sign bit of label and re-enters load with a null argument so it
 * continues from saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation6 extends ContinuationImpl {
    public Object gtdId;
    public Object result;
    public int label;
    public final CategoryHolder holder;

    public SuspendCallContinuation6(CategoryHolder categoryHolder, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.holder = categoryHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.load(null, this);
    }
}
