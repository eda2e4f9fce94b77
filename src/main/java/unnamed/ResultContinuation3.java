/*
 * Saves the resumed result and sets the sign bit of label. It then re-enters
 * owner.awaitFormatIndex with 0L and this object, so that call can continue from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FormatSyncManager $owner;

    public ResultContinuation3(FormatSyncManager owner, ContinuationImpl completion) {
        super(completion);
        this.$owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.$owner.awaitFormatIndex(0L, this);
    }
}
