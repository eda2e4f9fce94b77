/*
 * Continuation frame for ProfileUseCase.checkFlagB that holds the resumed value and the state
 * label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation15 extends ContinuationImpl {

    public Object result;

    public int label;

    public final ProfileUseCase owner;

    public SuspendContinuation15(final ProfileUseCase $receiver, final ContinuationImpl $completion) {
        super($completion);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        result = $result;
        // The sign bit tells checkFlagB to resume from this frame rather than start a new call.
        label |= Integer.MIN_VALUE;
        return owner.checkFlagB(this);
    }
}
