/*
 * Continuation frame for AccountRepository2.getCurrentAccount that keeps the resumed value and
 * state label while the call is suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation4 extends ContinuationImpl {

    public Object result;

    public int label;

    public final AccountRepository2 owner;

    public FlowContinuation4(final AccountRepository2 $receiver, final ContinuationImpl $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Setting the sign bit tells getCurrentAccount that it is being resumed with this frame
        // rather than called fresh.
        label |= Integer.MIN_VALUE;
        return owner.getCurrentAccount(this);
    }
}
