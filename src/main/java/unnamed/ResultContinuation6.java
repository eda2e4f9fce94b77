/*
 * Continuation frame for ProfileRepository2.setAutoSync that holds the resumed value and the state
 * label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation6 extends ContinuationImpl {

    public Object result;

    public int label;

    public final ProfileRepository2 owner;

    public ResultContinuation6(final ProfileRepository2 $receiver, final ContinuationImpl $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        result = $result;
        // The sign bit tells setAutoSync to resume from this frame rather than start a new call.
        label |= Integer.MIN_VALUE;
        return owner.setAutoSync(false, this);
    }
}
